/*
 * Each invocation requests refund detail for the fixed refund id.
 */
package com.jallaza.zallezo.subscription.second.data.repository

class RefundDetailCall(private val repo: SubsRepo, private val refundId: String) {
    suspend operator fun invoke() = repo.apiService.getRefundDetail(refundId)
}
