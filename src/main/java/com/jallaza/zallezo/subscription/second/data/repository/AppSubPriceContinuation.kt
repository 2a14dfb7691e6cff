/*
 * Forwards a PriceHandler to apiService.appSubPriceHandlerBody and returns its PriceInfo response
 * unchanged, adding no checks or mapping of its own.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.PriceHandler
import com.jallaza.zallezo.subscription.second.data.bean.PriceInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean

suspend fun SubsRepo.appSubPriceContinuation(priceHandler: PriceHandler): SubsResponseBean<PriceInfo> {
    return apiService.appSubPriceHandlerBody(priceHandler)
}
