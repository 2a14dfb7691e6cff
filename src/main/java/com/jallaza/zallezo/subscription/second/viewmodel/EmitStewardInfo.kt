/*
 * Turns one steward-info response into view-model state and an emission of type Any. It follows
 * the same steps as the refund-detail handler, with two differences: a non-numeric code becomes
 * CODE_DEFAULT instead of throwing, and any exception during handling produces no toast or error
 * state.
 */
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
        viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        // Only the exact string "0" counts as success. For code "12", the toast gets
        // BaseException(12, msg) and nothing is emitted.
        if (it.code == "0") {
            viewModel.completerLiveDate.postValue(true)
            emit(it.body)
        } else {
            // A non-numeric code is reported as CODE_DEFAULT.
            val error = BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg)
            if (isShowErrorToast) {
                viewModel.handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
            }
            if (isShowErrorView) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    } catch (e: Exception) {
        // failures while handling the response are ignored
    }
}
