/*
 * Wraps deleting one receipt as a suspendable callable that forwards its stored id to
 * repo.apiService.deleteReceipt.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.zallezo.subscription.common.second.data.SubsResponseBean

class DeleteReceiptLambda(private val repo: MineRepo, private val receiptId: String) {
    suspend operator fun invoke(): SubsResponseBean<Any> {
        return repo.apiService.deleteReceipt(receiptId)
    }
}
