package com.jallaza.zallezo.subscription.bizmessage.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

/**
 * Logs a mark-as-read failure and, if showError is true, passes handleError a fresh Throwable that
 * holds only the original message.
 */
fun markAsReadError(throwable: Throwable, base: SubsViewModel, showError: Boolean){
    LogUtils.d(throwable.toString())
    if (showError) {
        base.handleError(Throwable(throwable.message))
    }
}
