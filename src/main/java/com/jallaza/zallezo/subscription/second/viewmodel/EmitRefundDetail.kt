/*
 * Turns one refund-detail response into view-model state and a LiveData emission. Each call first
 * marks the view completed. A "0" code then sets completerLiveDate and emits the body. Any other
 * code goes to handleError and/or an error state, as the two flags choose. Exceptions raised while
 * handling are reported the same way, except cancellation.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.cancellation.CancellationException

import com.jallaza.zallezo.subscription.second.data.bean.QueryRefundDetailResponse
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal suspend fun LiveDataScope<QueryRefundDetailResponse>.emitRefundDetail(
    viewModel: SubsViewModel,
    it: SubsResponseBean<QueryRefundDetailResponse>,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) {
    try {
        // Posted before the code check, so on failure the later STATE_ERROR post replaces the
        // completed state.
        viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        if (it.code == "0") {
            viewModel.completerLiveDate.postValue(true)
            emit(it.body)
        } else {
            // A non-numeric code makes toInt throw; the catch below then shows the toast and the
            // error view as requested.
            val error = BaseException(it.code.toInt(), it.msg)
            if (isShowErrorToast) {
                viewModel.handleError(BaseException(it.code.toInt(), it.msg))
            }
            if (isShowErrorView) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    } catch (e: Exception) {
        // Rethrown so that cancellation is not reported as an error, for example when
        // collectLatest drops this block for a newer response.
        if (e is CancellationException) throw e
        // failures while handling the response show the toast and error view when requested
        if (isShowErrorToast) {
            viewModel.handleError(Throwable(it.msg))
        }
        if (isShowErrorView) {
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
        }
    }
}
