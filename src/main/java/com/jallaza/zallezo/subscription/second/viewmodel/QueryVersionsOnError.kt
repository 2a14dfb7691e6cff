/*
 * Logs a failure from a version-list flow and emits nothing to the collector. When
 * isShowErrorToast is set, it passes a new Throwable carrying only the original message to the
 * view model's error handler.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.VersionData
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SubsResponseBean<List<VersionData>>>.queryVersionsOnError(
    e: Throwable,
    isShowErrorToast: Boolean,
    viewModel: SubsViewModel,
) {
    LogUtils.d(e.toString())

    if (isShowErrorToast) {
        viewModel.handleError(Throwable(e.message))

    }


}
