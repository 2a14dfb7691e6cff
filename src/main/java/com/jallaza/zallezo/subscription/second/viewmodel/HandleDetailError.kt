/*
 * Logs a failure, then optionally hands the view model a new Throwable holding only the original
 * message.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

suspend fun handleDetailError(
    e: Throwable,
    isShowErrorToast: Boolean,
    viewModel: SubsViewModel
) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) {
        viewModel.handleError(Throwable(e.message))
    }
}
