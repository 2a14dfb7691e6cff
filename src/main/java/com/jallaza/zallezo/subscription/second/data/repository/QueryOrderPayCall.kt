/*
 * Wraps an order-pay query as a no-argument suspend function that holds a ready-built RequestParam
 * around a QueryOrderPayRequest.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderPayRequest
import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderPayResponse
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryOrderPayCall(
    private val repo: SubsRepo,
    private val param: RequestParam<QueryOrderPayRequest>
                       ) : suspend () -> SubsResponseBean<QueryOrderPayResponse> {
    override suspend fun invoke(): SubsResponseBean<QueryOrderPayResponse> {
        // The param is passed whole, so the caller must build the full RequestParam before
        // constructing this call.
        return repo.apiService.queryOrderPay(param)
    }
}
