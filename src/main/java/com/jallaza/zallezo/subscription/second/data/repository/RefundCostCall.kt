/*
 * Sends a caller-built map of parameters to the refund cost query and returns the wrapped
 * break-contract result.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.BreakContractBean
import com.zallezo.subscription.common.second.data.SubsResponseBean

class RefundCostCall(
    private val repo: SubsRepo,
    private val params: Map<String, Any>
) {

    /**
     * The map's keys and values are passed as given, and nothing is validated here.
     */
    suspend operator fun invoke(): SubsResponseBean<BreakContractBean> = repo.apiService.queryRefundCost(params)
}
