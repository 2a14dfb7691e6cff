/*
 * Logs a failed VIP-info query. When toasts are enabled, it hands the view model a new Throwable
 * that keeps only the message.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

internal fun queryVipInfoOnError(
    e: Throwable,
    isShowErrorToast: Boolean,
    viewModel: SubsViewModel
) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) {
        viewModel.handleError(Throwable(e.message))
    }
}
