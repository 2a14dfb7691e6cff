/*
 * Logs the failure and, when toasts are on, hands only its message to handleError inside a new
 * Throwable.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

internal suspend fun SubsViewModel.progressingOrderOnError(
    e: Throwable,
    isShowErrorToast: Boolean
) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) {
        handleError(Throwable(e.message))
    }
}
