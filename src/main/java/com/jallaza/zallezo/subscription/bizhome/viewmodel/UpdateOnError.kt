/*
 * Logs a failure and, when requested, passes handleError a new Throwable that carries only the
 * original message.
 */
package com.jallaza.zallezo.subscription.bizhome.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

suspend fun updateOnError(e: Throwable, isShowErrorToast: Boolean, subsViewModel: SubsViewModel) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) subsViewModel.handleError(Throwable(e.message))
}
