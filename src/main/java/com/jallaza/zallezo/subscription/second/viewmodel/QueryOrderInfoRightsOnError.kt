/*
 * Handles errors for a rights-info response flow. It has the two-argument suspend shape that
 * Flow.catch expects, so it can be passed to catch directly. It logs the throwable and, when
 * toasts are enabled, passes a message-only copy to the view model. It emits nothing, so the flow
 * simply completes.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

internal class QueryOrderInfoRightsOnError(
    private val isShowErrorToast: Boolean,
    private val viewModel: SubsViewModel
) : suspend (FlowCollector<SubsResponseBean<List<RightsInfo>>>, Throwable) -> Unit {

    override suspend fun invoke(
        flowCollector: FlowCollector<SubsResponseBean<List<RightsInfo>>>,
        throwable: Throwable
    ) {
        LogUtils.d(throwable.toString())
        if (isShowErrorToast) {
            viewModel.handleError(Throwable(throwable.message))
            return
        }
    }
}
