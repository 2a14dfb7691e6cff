/*
 * Forwards a QuerySubscriptionPackage to apiService.querySubscriptionPackage and returns the
 * packages as a MutableList, so callers may change the list in place.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.QuerySubscriptionPackage
import com.jallaza.zallezo.subscription.second.data.bean.SubscriptionPackageBean
import com.zallezo.subscription.common.second.data.SubsResponseBean

suspend fun SubsRepo.subscriptionPackageContinuation(query: QuerySubscriptionPackage): SubsResponseBean<MutableList<SubscriptionPackageBean>> {
    return apiService.querySubscriptionPackage(query)
}
