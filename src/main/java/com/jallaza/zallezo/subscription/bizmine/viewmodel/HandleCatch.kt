package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

fun SubsViewModel.handleCatch(it: Throwable, isShowErrorToast: Boolean) {
    LogUtils.d(it.toString())
    // Only the message is passed on, so the original exception type and stack are dropped.
    if (isShowErrorToast)handleError( Throwable(it.message))
}
