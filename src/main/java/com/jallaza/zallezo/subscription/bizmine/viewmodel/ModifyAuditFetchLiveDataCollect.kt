/*
 * Handles one response inside a LiveData builder, in the same way as the per-response step of
 * fetchLiveData but with an untyped body.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

/**
 * As an extension on LiveDataScope, it sends emit to the LiveData being built, so it must be
 * called from within a liveData block.
 */
suspend fun LiveDataScope<Any>.modifyAuditFetchLiveDataCollect(
    response: SubsResponseBean<Any>,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    try {
        viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        // Only the exact string "0" is success; any other code, including an empty one, is treated
        // as an error.
        if (response.code == "0") {
            viewModel.completerLiveDate.postValue(true)
            emit(response.body)
        } else {
            // A code that is not a number is reported as CODE_DEFAULT
            BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg)
            if (isShowErrorToast) {
                viewModel.handleError(BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg))
            }
            // The error view is posted after the completed state, so observers see the completed
            // state first.
            if (isShowErrorView) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    } catch (e: Exception) {
        // Failures while handling the response are ignored
    }
}
