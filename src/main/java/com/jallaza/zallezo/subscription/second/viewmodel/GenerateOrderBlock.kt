/*
 * Runs a pay-order request flow and turns each response into view-model state, emitting the
 * PayInfo body into the LiveData scope on success. onStart posts the first-load loading state,
 * catch handles upstream failures, and collectLatest marks the page completed, runs the caller's
 * subsBlock and then branches on the response code.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * 支付订单生成
 */
suspend fun LiveDataScope<PayInfo>.generateOrderBlock(
    flow: Flow<SubsResponseBean<PayInfo>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    subsBlock: (subsResponse: SubsResponseBean<PayInfo>) -> Unit,
    isShowErrorView: Boolean
) {
    // Loading is shown only when both flags are true, the same guard as checkCarOrdersOnStart.
    flow.onStart {
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                viewModel.loadingLiveDate.postValue(true)
            }
        }
    }.catch { throwable ->
        LogUtils.d(throwable.toString())
        // catch only sees errors from upstream of it, so failures inside the collector are handled
        // by the try below.
        if (isShowErrorToast) {
            viewModel.handleError(Throwable(throwable.message))
        }
    }.collectLatest {
        try {
            viewModel._viewState.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_COMPLETED
                )
            )
            subsBlock(it)

            // Code "0" sets the completion flag and emits the body; any other code, such as "401",
            // becomes a BaseException with code 401 and msg.
            if (it.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                emit(it.body)
            } else {
                // toInt throws NumberFormatException for a non-numeric code such as "E1", which
                // ends up in the catch below.
                BaseException(it.code.toInt(), it.msg)
                if (isShowErrorToast) {
                    viewModel.handleError(BaseException(it.code.toInt(), it.msg))
                }
                if (isShowErrorView) {
                    viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (exception: Exception) {
            // Cancellation is rethrown so collectLatest can cancel this block when a newer value
            // arrives, and it is never reported as an error.
            if (exception is CancellationException) throw exception
            LogUtils.d(exception.toString())
            if (isShowErrorToast) {
                viewModel.handleError(Throwable(exception.message))
            }
            if (isShowErrorView) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    }
}
