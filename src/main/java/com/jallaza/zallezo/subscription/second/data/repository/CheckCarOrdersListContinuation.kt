/*
 * Sends a RequestParam of QueryCheckCarNo to apiService.checkCarOrdersList and returns the list
 * response unchanged; unlike checkCarOrdersContinuation it takes a wrapped query rather than a
 * bare id.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.CheckCarOrders
import com.jallaza.zallezo.subscription.second.data.bean.QueryCheckCarNo
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

suspend fun SubsRepo.checkCarOrdersListContinuation(queryCheckCarNo: RequestParam<QueryCheckCarNo>): SubsResponseBean<List<CheckCarOrders>> {
    return apiService.checkCarOrdersList(queryCheckCarNo)
}
