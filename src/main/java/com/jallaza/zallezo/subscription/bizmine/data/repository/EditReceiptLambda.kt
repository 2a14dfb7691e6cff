/*
 * Captures receipt edit parameters at construction, and each invoke hands that same object to
 * repo.apiService.editReceipt, returning its untyped response.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.EditReceiptParams
import com.zallezo.subscription.common.second.data.SubsResponseBean

class EditReceiptLambda(
    private val repo: MineRepo,
    private val params: EditReceiptParams
) {
    suspend operator fun invoke(): SubsResponseBean<Any> {
        return repo.apiService.editReceipt(params)
    }
}
