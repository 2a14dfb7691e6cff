/*
 * Sends the order fixed at construction to the repo's service each time it is invoked, returning
 * the pay-info response unchanged.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.GenerateOrder
import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean

class GenerateOrderCall(private val repo: SubsRepo, private val order: GenerateOrder) {
    suspend operator fun invoke(): SubsResponseBean<PayInfo> = repo.apiService.generateOrder(order)
}
