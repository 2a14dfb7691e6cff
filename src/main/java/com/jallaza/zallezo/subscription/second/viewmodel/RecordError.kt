/*
 * Logs a failed record request and, when toasts are enabled, passes a new Throwable with only the
 * original message.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

fun SubsViewModel.logRecordError(e: Throwable, isShowErrorToast: Boolean) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) {
        handleError(Throwable(e.message))
    }
}
