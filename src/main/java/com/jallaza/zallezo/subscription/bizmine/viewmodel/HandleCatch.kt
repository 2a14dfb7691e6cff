/*
 * Logs an upstream flow failure and, when enabled, forwards only its message to handleError as a
 * new Throwable.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

fun SubsViewModel.handleCatch(error: Throwable, isShowErrorToast: Boolean) {
    LogUtils.d(error.toString())
    if (isShowErrorToast)handleError( Throwable(error.message))
}
