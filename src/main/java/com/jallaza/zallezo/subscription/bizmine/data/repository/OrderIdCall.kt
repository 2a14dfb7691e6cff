/*
 * Passes the subscription number to getBySubscriptionNo with no local processing.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

internal suspend fun MineRepo.orderIdCall(subscriptionNo: String) = apiService.getBySubscriptionNo(subscriptionNo)
