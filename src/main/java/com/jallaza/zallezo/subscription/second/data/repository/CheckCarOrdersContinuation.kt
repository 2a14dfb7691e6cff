/*
 * Looks up one CheckCarOrders record by forwarding the id string, unchecked, to
 * apiService.checkCarOrders.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.CheckCarOrders
import com.zallezo.subscription.common.second.data.SubsResponseBean

suspend fun SubsRepo.checkCarOrdersContinuation(id: String): SubsResponseBean<CheckCarOrders> {
    return apiService.checkCarOrders(id)
}
