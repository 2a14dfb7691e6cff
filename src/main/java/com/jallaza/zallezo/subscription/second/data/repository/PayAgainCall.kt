package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean

class PayAgainCall(
    private val repo: SubsRepo,
    private val orderChannel: String,
    private val subscriptionNo: String
) {

    /**
     * Passes orderChannel then subscriptionNo by position; swapping the arguments changes the
     * request.
     */
    suspend operator fun invoke(): SubsResponseBean<PayInfo> = repo.apiService.payAgainSubscription(orderChannel, subscriptionNo)
}
