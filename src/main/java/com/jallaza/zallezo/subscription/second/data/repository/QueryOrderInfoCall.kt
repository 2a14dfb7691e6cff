/*
 * Turns an orderId into a no-argument suspend function that fetches the OrderDetail for that order
 * from the repository's apiService on each invocation.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.OrderDetail
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryOrderInfoCall(private val repo: SubsRepo, private val orderId: String) :
    suspend () -> SubsResponseBean<OrderDetail> {

    override suspend fun invoke(): SubsResponseBean<OrderDetail> {
        return repo.apiService.queryOrderInfo(orderId)
    }
}
