/*
 * Passes a RequestParam wrapping CancelOrder to apiService.cancelOrder and returns its
 * SubsResponseBean<Any>, so callers get no typed payload back.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.CancelOrder
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

suspend fun SubsRepo.cancelOrderContinuation(param: RequestParam<CancelOrder>): SubsResponseBean<Any> {
    return apiService.cancelOrder(param)
}
