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
        // subsBlock sees every response, failures included, before the code check and the emit.
        subsBlock(it)
        // Only code "0" emits the body. Any other code must parse as an Int, or the catch ends it
        // silently.
        if (it.code == "0") {
            viewModel.completerLiveDate.postValue(true)
            emit(it.body)
        } else {
            val error = BaseException(it.code.toInt(), it.msg)
            if (isShowErrorToast) {
                viewModel.handleError(BaseException(it.code.toInt(), it.msg))
            }
            if (isShowErrorView) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    } catch (e: Exception) {

    }
}
