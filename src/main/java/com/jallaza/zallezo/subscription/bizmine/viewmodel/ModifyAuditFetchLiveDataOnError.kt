package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

/**
 * Logs every failure; handleError receives a new Throwable carrying only the message.
 */
suspend fun modifyAuditFetchLiveDataOnError(
    it: Throwable,
    isShowErrorToast: Boolean,
    viewModel: SubsViewModel
) {
    LogUtils.d(it.toString())
    if (isShowErrorToast) {
        viewModel.handleError(Throwable(it.message))
    }
}
