/*
 * Passes a RequestParam wrapping CanUseCouponParams to apiService.queryCanUseCouponForOrder and
 * returns the resulting MineCardInfo list as received.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.CanUseCouponParams
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

/**
 * Being suspend, it must be called from a coroutine and filters nothing.
 */
suspend fun SubsRepo.canUseCouponContinuation(requestParam: RequestParam<CanUseCouponParams>): SubsResponseBean<List<MineCardInfo>> {
    return apiService.queryCanUseCouponForOrder(requestParam)
}
