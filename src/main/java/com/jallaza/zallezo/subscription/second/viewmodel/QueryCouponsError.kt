/*
 * Handles a coupon query failure by logging it and, when isShowErrorToast is set, passing its
 * message to the view model; nothing is emitted to the collector.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.CouponInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SubsResponseBean<List<CouponInfo>>>.queryCouponsError(
    e: Throwable,
    isShowErrorToast: Boolean,
    model: SubsViewModel
) {
    LogUtils.d( e.toString())
    if (isShowErrorToast) {
        model.handleError(Throwable(e.message))
    }
}
