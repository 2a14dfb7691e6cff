/*
 * Runs a flow of subscription responses inside a LiveData builder, emitting successful bodies to
 * that LiveData and posting loading, completed and error states to the shared SubsViewModel.
 * Failures thrown upstream reach catch, which ends the flow without emitting anything.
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<Any>.cancelOrderLiveData(
    flow: Flow<SubsResponseBean<Any>>,
    isShowLoadingOnStart: Boolean = false,
    isFirstTimeLoad: Boolean = true,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean = false,
    isShowErrorView: Boolean = false,
) {
    flow.onStart {
        // Loading is posted only when both flags are true; with the defaults nothing is shown.
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                viewModel._viewState.postValue(ViewStateWithMsg(null, ViewState.STATE_LOADING))
                viewModel.loadingLiveDate.postValue(true)
            }
        }
    }.catch {
        // handleError gets a new Throwable carrying only the message, not the original exception
        // type.
        LogUtils.d(it.toString())
        if (isShowErrorToast) {
            viewModel.handleError(Throwable(it.message))
        }
    }.collect {
        try {
            // Completed is posted for every response before its code is checked; a failed one
            // moves on to the error state only if isShowErrorView is set.
            viewModel._viewState.postValue(ViewStateWithMsg(null, ViewState.STATE_COMPLETED))
            // Only code "0" is success; "401" below becomes BaseException(401, msg) and "E1" a
            // plain Throwable.
            if (it.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                emit(it.body)
            } else {
                // A non-numeric code is reported with its message only.
                val exception = it.code.toIntOrNull()?.let { code -> BaseException(code, it.msg) }
                    ?: Throwable(it.msg)
                if (isShowErrorToast) {
                    viewModel.handleError(exception)
                }
                if (isShowErrorView) {
                    viewModel._viewState.postValue(
                        ViewStateWithMsg(
                            null,
                            ViewState.STATE_ERROR,
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // failures while handling the response are ignored
        }
    }
}
