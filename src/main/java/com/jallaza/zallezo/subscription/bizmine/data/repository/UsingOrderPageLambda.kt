/*
 * Forwards a ProgressingOrder to repo.apiService.queryUsingOrderByPage and returns its
 * UsingOrderRecords wrapped in SubsResponseBean; every invoke on one instance repeats that query.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.UsingOrderRecords
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.ProgressingOrder
import com.zallezo.subscription.common.second.data.SubsResponseBean

class UsingOrderPageLambda(
    private val repo: MineRepo,
    private val order: ProgressingOrder
) {
    suspend operator fun invoke(): SubsResponseBean<UsingOrderRecords> {
        return repo.apiService.queryUsingOrderByPage(order)
    }
}
