package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean

class PayDepositCall(
    private val repo: SubsRepo,
    private val type: Int,
    private val token: String
) {

    /**
     * type and token are forwarded unchanged; an empty token is not rejected here.
     */
    suspend operator fun invoke(): SubsResponseBean<PayInfo> = repo.apiService.payDeposit(type, token)
}
