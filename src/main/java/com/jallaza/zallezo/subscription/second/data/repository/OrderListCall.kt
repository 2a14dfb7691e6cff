/*
 * Carries an order-list query; every invocation sends that same query object through the
 * repository's service.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderList

class OrderListCall(
    private val repo: SubsRepo,
    private val query: QueryOrderList,
) {
    suspend operator fun invoke() = repo.apiService.getOrderList(query)
}
