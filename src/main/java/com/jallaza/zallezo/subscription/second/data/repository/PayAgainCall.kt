package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean

class PayAgainCall(
    private val repo: SubsRepo,
    private val first: String,
    private val second: String
) {

    /**
     * Passes first then second by position; swapping the arguments changes the request.
     */
    suspend operator fun invoke(): SubsResponseBean<PayInfo> = repo.apiService.payAgainSubscription(first, second)
}
