package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal suspend fun LiveDataScope<Any>.emitStewardInfo(
    viewModel: SubsViewModel,
    it: SubsResponseBean<Any>,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) {
    try {
        // Posted before the code check, so an error state posted below overrides it.
        viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        // Only the string "0" counts as success.
        if (it.code == "0") {
            viewModel.completerLiveDate.postValue(true)
            emit(it.body)
        } else {
            // toInt throws on a non-numeric code; the catch then swallows it, so neither the toast
            // nor the error view is posted.
            val error = BaseException(it.code.toInt(), it.msg)
            if (isShowErrorToast) {
                viewModel.handleError(BaseException(it.code.toInt(), it.msg))
            }
            if (isShowErrorView) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    } catch (e: Exception) {
        // failures while handling the response are ignored
    }
}
