package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean

class PayDepositCall(
    private val repo: SubsRepo,
    private val depositType: Int,
    private val subscriptionNo: String
) {

    /**
     * depositType and subscriptionNo are forwarded unchanged; an empty subscriptionNo is not
     * rejected here.
     */
    suspend operator fun invoke(): SubsResponseBean<PayInfo> = repo.apiService.payDeposit(depositType, subscriptionNo)
}
