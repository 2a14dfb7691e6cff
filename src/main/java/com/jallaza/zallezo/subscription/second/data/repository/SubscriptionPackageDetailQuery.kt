/*
 * Queries the subscription package detail for the channelSource string given at construction; the
 * string is forwarded as is, and an empty value is not rejected here.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.SubscriptionPackageDetail
import com.zallezo.subscription.common.second.data.SubsResponseBean

class SubscriptionPackageDetailQuery(
    private val repo: SubsRepo,
    private val channelSource: String,
) {
    suspend operator fun invoke(): SubsResponseBean<SubscriptionPackageDetail> {
        return repo.apiService.querySubscriptionPackageDetail(channelSource)
    }
}
