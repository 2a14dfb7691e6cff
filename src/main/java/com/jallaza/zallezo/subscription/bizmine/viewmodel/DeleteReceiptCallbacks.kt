/*
 * Supplies the onStart and catch steps for a delete-receipt flow as plain functions, posting
 * loading and error feedback to the shared SubsViewModel.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

internal fun deleteReceiptOnStart(isShowLoadingOnStart: Boolean, isFirstTimeLoad: Boolean, viewModel: SubsViewModel) {
    // Loading appears only when both flags are true.
    if (isShowLoadingOnStart) {
        if (isFirstTimeLoad) {
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            viewModel.loadingLiveDate.postValue(true)
        }
    }
}

internal fun deleteReceiptOnError(e: Throwable, isShowErrorToast: Boolean, viewModel: SubsViewModel) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) {
        // Only the message is wrapped, so handleError gets a plain Throwable.
        viewModel.handleError(Throwable(e.message))
    }
}
