/*
 * Logs a value-add flow failure and optionally reports it; nothing is emitted, so the flow ends
 * without a value.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.ValueAddInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

internal class QueryValueAddOnError(
    private val isShowErrorToast: Boolean,
    private val viewModel: SubsViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<SubsResponseBean<List<ValueAddInfo>>>,
        e: Throwable
    ) {
        LogUtils.d(e.toString())
        if (isShowErrorToast) {
            // Only the message is forwarded, wrapped in a new Throwable, so the original exception
            // type and stack trace do not reach handleError.
            viewModel.handleError(Throwable(e.message))
        }
    }
}
