/*
 * Turns a flow of order-detail responses into LiveData emissions and mirrors their progress into
 * the view model's view state. Before collection starts it may post a loading state. Upstream
 * exceptions are logged and mapped to an error or completed state, with an optional toast. Each
 * collected response first posts completed; a code of "0" then emits its body and flags
 * completion, and any other code is turned into an exception for the error handler. All state goes
 * through postValue, so it can be posted from a background coroutine.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.OrderDetail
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

internal suspend fun LiveDataScope<OrderDetail>.queryOrderInfoLiveData(
    query: Flow<SubsResponseBean<OrderDetail>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    query.onStart {
        if (isShowLoadingOnStart) {
            // Loading is shown only when both flags are true. A non-first load leaves the current
            // view state unchanged while the query runs.
            if (isFirstTimeLoad) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                viewModel.loadingLiveDate.postValue(true)
            }
        }
    }.catch { throwable ->
        LogUtils.d(throwable.toString())
        // With toasts off no toast is shown, and the LiveData keeps its last value.
        if (isShowErrorView) {
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
        } else {
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        }
        if (isShowErrorToast) {
            // Wrapping keeps only the message, so the error handler never sees the original
            // exception type or stack.
            viewModel.handleError(Throwable(throwable.message))
            return@catch
        }
    }.collect {
        try {
            // Completed is posted for every response before its code is checked. A failed code
            // replaces it with the error state only when isShowErrorView is set.
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            if (it.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                // Only a successful code emits. On any other code the LiveData keeps its previous
                // detail.
                emit(it.body)
            } else {
                // A non-numeric code is reported as a plain Throwable carrying the message.
                val throwable = it.code.toIntOrNull()?.let { code -> BaseException(code, it.msg) } ?: Throwable(it.msg)
                if (isShowErrorToast) {
                    viewModel.handleError(throwable)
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
