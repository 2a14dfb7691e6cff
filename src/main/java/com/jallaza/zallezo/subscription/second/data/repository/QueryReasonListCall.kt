/*
 * Fetches the refund reason list as a no-argument suspend function, passing the map given at
 * construction to the service on each invoke.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.RefundReasonBean
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryReasonListCall(private val repo: SubsRepo, private val map: Map<String, Any>) :
    suspend () -> SubsResponseBean<ArrayList<RefundReasonBean>> {

    override suspend fun invoke(): SubsResponseBean<ArrayList<RefundReasonBean>> {
        return repo.apiService.queryReasonList(map)
    }
}
