/*
 * Pairs a refund amount request with a repository and sends that request through the repository's
 * service each time it is invoked.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.RefundAmountRequest
import com.jallaza.zallezo.subscription.second.data.bean.RefundAmountResponse
import com.zallezo.subscription.common.second.data.SubsResponseBean

class RefundAmountCall(
    private val repo: SubsRepo,
    private val request: RefundAmountRequest
) {

    /**
     * Each invoke makes its own service call with the same request object.
     */
    suspend operator fun invoke(): SubsResponseBean<RefundAmountResponse> = repo.apiService.queryRefundAmount(request)
}
