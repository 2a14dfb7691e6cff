/*
 * Logs a flow failure and, if isShowErrorToast is set, passes it to the view model's error
 * handler.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SubsResponseBean<Any>>.queryLikeOnError(
    cause: Throwable,
    isShowErrorToast: Boolean,
    viewModel: SubsViewModel,
) {
    LogUtils.d(cause.toString())
    if (isShowErrorToast) {
        // Only the message is carried into a new Throwable, so handleError never gets the original
        // type or stack trace.
        viewModel.handleError(Throwable(cause.message))
    }
}
