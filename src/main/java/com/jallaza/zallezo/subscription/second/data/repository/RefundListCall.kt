/*
 * Fetches a list of refund entries by passing a wrapped request param to the repository's service
 * from a coroutine.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.CarRefundListReponse
import com.jallaza.zallezo.subscription.second.data.bean.CarRefundListRequest
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

class RefundListCall(
    private val repo: SubsRepo,
    private val param: RequestParam<CarRefundListRequest>
) {

    /**
     * The wrapped list is returned as received, and nothing here inspects or filters it, so the
     * caller handles its contents.
     */
    suspend operator fun invoke(): SubsResponseBean<List<CarRefundListReponse>> =
        repo.apiService.queryRefundList(param)
}
