/*
 * Logs a failure from the MineCardInfo response flow and, if toasts are enabled, hands it to the
 * view model's error handling.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun logAndHandleCouponError(
    collector: FlowCollector<SubsResponseBean<List<MineCardInfo>>>,
    e: Throwable,
    isShowErrorToast: Boolean,
    viewModel: SubsViewModel
) {
    LogUtils.d(e.toString())
    if (isShowErrorToast)
        // A new plain Throwable carries only the message, so handleError never sees the original
        // exception type.
        viewModel.handleError(Throwable(e.message))
}
