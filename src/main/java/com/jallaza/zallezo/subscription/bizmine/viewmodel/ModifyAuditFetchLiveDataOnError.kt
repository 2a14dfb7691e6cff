/*
 * Logs a failure and, if toasts are enabled, passes handleError a new Throwable that carries only
 * the original message.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

suspend fun modifyAuditFetchLiveDataOnError(
    error: Throwable,
    isShowErrorToast: Boolean,
    viewModel: SubsViewModel
) {
    LogUtils.d(error.toString())
    if (isShowErrorToast) {
        viewModel.handleError(Throwable(error.message))
    }
}
