/*
 * Logs a refund-flow failure and, if asked, passes only its message to handleError inside a new
 * Throwable.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

internal fun SubsViewModel.logRefundError(e: Throwable, isShowErrorToast: Boolean) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) {
        handleError(Throwable(e.message))
    }
}
