/*
 * Logs a failure and, if toasts are on, passes only its message to handleError.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

fun handleHotlinesError(
    e: Throwable,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean
) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) {
        viewModel.handleError(Throwable(e.message))
    }
}
