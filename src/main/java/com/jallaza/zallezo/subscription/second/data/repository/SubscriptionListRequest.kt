/*
 * Looks up the list for one subscription number, repeating the service call on each invocation.
 */
package com.jallaza.zallezo.subscription.second.data.repository

class SubscriptionListRequest(
    private val repo: SubsRepo,
    private val subscriptionNo: String,
) {
    suspend operator fun invoke() = repo.apiService.queryListBySubscriptionNo(subscriptionNo)
}
