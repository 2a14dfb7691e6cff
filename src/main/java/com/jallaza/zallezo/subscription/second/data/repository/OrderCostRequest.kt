/*
 * Passes the untyped parameter map as-is to the order-cost query on each invocation.
 */
package com.jallaza.zallezo.subscription.second.data.repository

class OrderCostRequest(
    private val repo: SubsRepo,
    private val params: Map<String, Any>,
) {
    suspend operator fun invoke() = repo.apiService.queryOrderCost(params)
}
