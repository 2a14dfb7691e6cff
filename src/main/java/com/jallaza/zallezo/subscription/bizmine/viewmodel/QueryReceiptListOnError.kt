/*
 * Handles a failed receipt-list flow by logging the error and, when toasts are enabled, passing
 * the view model a new Throwable carrying only the message; it emits nothing.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.jallaza.zallezo.subscription.bizmine.data.bean.EditReceiptParams
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SubsResponseBean<MutableList<EditReceiptParams>>>.queryReceiptListOnError(
    error: Throwable,
    isShowErrorToast: Boolean,
    viewModel: SubsViewModel
) {
    LogUtils.d(error.toString())
    if (isShowErrorToast) viewModel.handleError(Throwable(error.message))
}
