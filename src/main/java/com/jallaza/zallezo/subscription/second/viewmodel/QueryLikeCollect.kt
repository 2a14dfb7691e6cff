/*
 * Handles one subscription response inside a LiveData scope. It marks the view completed, hands
 * the raw response to subsBlock, and then emits the body on success or reports the error as the
 * flags ask.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

private suspend fun LiveDataScope<Any>.queryLikeCollect(
    it: SubsResponseBean<Any>,
    subsBlock: (SubsResponseBean<Any>) -> Unit,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    try {
        viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        // subsBlock receives every response, successful or not, before its code is checked.
        subsBlock(it)
        // Only code "0" emits the body. A non-numeric code is reported as CODE_DEFAULT.
        if (it.code == "0") {
            viewModel.completerLiveDate.postValue(true)
            emit(it.body)
        } else {
            val error = BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg)
            if (isShowErrorToast) {
                viewModel.handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
            }
            // Without isShowErrorView the view stays in the completed state after a failed code.
            if (isShowErrorView) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    } catch (e: Exception) {

    }
}
