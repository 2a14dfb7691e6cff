/*
 * Builds the catch handler for the paged order-query flow. Each failure is logged. When toasts are
 * enabled, the view model receives a new Throwable holding only the message. Nothing is emitted
 * afterward, so the flow then completes.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.jallaza.zallezo.subscription.bizmine.data.bean.SubOrderInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

fun queryByPageOnError(
    isShowErrorToast: Boolean,
    viewModel: SubsViewModel
): suspend (FlowCollector<SubsResponseBean<SubOrderInfo>>, cause: Throwable) -> Unit =
    { _, e ->
        LogUtils.d(e.toString())
        if (isShowErrorToast) {
            viewModel.handleError(Throwable(e.message))
        }
    }
