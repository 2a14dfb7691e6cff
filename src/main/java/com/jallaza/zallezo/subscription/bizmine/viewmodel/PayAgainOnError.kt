/*
 * Builds the catch handler for the pay-again flow. Each upstream failure is logged. When toasts
 * are enabled, it goes to the view model as a fresh Throwable that carries only the message.
 * Nothing is emitted afterward, so the flow then completes.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.subscription.common.second.data.H5PayInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

fun payAgainOnError(
    isShowErrorToast: Boolean,
    viewModel: SubsViewModel
): suspend (FlowCollector<SubsResponseBean<H5PayInfo>>, cause: Throwable) -> Unit =
    { _, e ->
        LogUtils.d(e.toString())
        if (isShowErrorToast) {
            viewModel.handleError(Throwable(e.message))
        }
    }
