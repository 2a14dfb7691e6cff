/*
 * Queries receipts by sending a RequestParam that wraps VipInfo to
 * repo.apiService.queryReceiptList from a coroutine.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.EditReceiptParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipInfo
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryReceiptListLambda(
    private val repo: MineRepo,
    private val param: RequestParam<VipInfo>
) {
    /**
     * Each list element is an EditReceiptParams, the same type EditReceiptLambda sends, so a
     * fetched receipt can be passed back for editing.
     */
    suspend operator fun invoke(): SubsResponseBean<List<EditReceiptParams>> {
        return repo.apiService.queryReceiptList(param)
    }
}
