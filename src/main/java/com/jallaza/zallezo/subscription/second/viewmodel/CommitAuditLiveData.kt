/*
 * Turns a flow of wrapped responses into values emitted from a LiveData builder scope, while
 * updating the view model's view state and loading and completion LiveData. Loading is posted when
 * collection starts, upstream exceptions are logged and optionally shown through handleError, and
 * each response marks the view completed before its body is emitted or its error reported. With
 * collectLatest, a newer response cancels the handling of an earlier one that is still suspended.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun <T> LiveDataScope<T>.commitAuditLiveData(
    flow: Flow<SubsResponseBean<T>>,
    viewModel: SubsViewModel,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // onStart runs before the upstream flow is collected, so loading shows before any response
    // arrives.
    flow.onStart {
        if (isShowLoadingOnStart && isFirstTimeLoad) {
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            viewModel.loadingLiveDate.postValue(true)
        }
    }.catch {
        // Only upstream exceptions reach here, and only their message is passed on.
        LogUtils.d(it.toString())
        if (isShowErrorToast) {
            viewModel.handleError(Throwable(it.message))
        }
    }.collectLatest { bean ->
        try {
            // COMPLETED is posted first, so an error response with isShowErrorView set ends in
            // ERROR.
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            if (bean?.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                emit(bean.body)
            } else {
                // A non-numeric code has no BaseException; its message is shown as a plain error.
                val error = bean.code.toIntOrNull()?.let { BaseException(it, bean.msg) }
                if (isShowErrorToast) {
                    viewModel.handleError(error ?: Throwable(bean.msg))
                }
                if (isShowErrorView) {
                    viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
            // Failures while handling the response are ignored
        }
    }
}
