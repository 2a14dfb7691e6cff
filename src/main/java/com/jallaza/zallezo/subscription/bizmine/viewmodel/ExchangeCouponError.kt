/*
 * Logs a failure and, when toasts are enabled, passes the view model a new Throwable that carries
 * only its message.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

fun exchangeCouponError(isShowErrorToast: Boolean, model: SubsViewModel, e: Throwable) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) {
        model.handleError(Throwable(e.message))
    }
}
