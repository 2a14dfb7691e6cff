/*
 * Logs an order-list flow failure and, when asked, reports it as a toast.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

internal suspend fun GetOrderListOnError(
    showErrorToast: Boolean,
    baseViewModel: SubsViewModel,
    e: Throwable
) {
    LogUtils.d(e.toString())
    if (showErrorToast) {
        // Only the message survives the rewrap.
        baseViewModel.handleError(Throwable(e.message))
    }
}
