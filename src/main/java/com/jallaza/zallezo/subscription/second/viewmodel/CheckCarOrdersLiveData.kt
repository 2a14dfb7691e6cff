/*
 * Unwraps each subscription response from the flow into a list of CheckCarOrders emitted by the
 * enclosing LiveData builder, while posting loading, completed and error states to the shared
 * SubsViewModel. An upstream exception ends the flow in catch, so no list is emitted and completed
 * is never posted.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.CheckCarOrders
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

suspend fun LiveDataScope<List<CheckCarOrders>>.checkCarOrdersLiveData(
    flow: Flow<SubsResponseBean<List<CheckCarOrders>>>,
    isShowLoadingOnStart: Boolean = false,
    isFirstTimeLoad: Boolean = true,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean = false,
    isShowErrorView: Boolean = false,
) {
    flow.onStart {
        // Both flags must be true for the loading state and the loading flag to be posted.
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                viewModel._viewState.postValue(ViewStateWithMsg(null, ViewState.STATE_LOADING))
                viewModel.loadingLiveDate.postValue(true)
            }
        }
    }.catch {
        LogUtils.d(it.toString())
        if (isShowErrorToast) {
            // Only the message survives the rewrap into a plain Throwable.
            viewModel.handleError(Throwable(it.message))
        }
    }.collect {
        try {
            // Posted before the code check, so it also precedes every error outcome.
            viewModel._viewState.postValue(ViewStateWithMsg(null, ViewState.STATE_COMPLETED))
            if (it.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                emit(it.body)
            }
           else {
                // Null for a non-numeric code such as "E1"; the message-only Throwable is then
                // built only when a toast is requested.
                val exception = it.code.toIntOrNull()?.let { code -> BaseException(code, it.msg) }
                if (isShowErrorToast) {
                    viewModel.handleError(
                        exception ?: Throwable(it.msg)
                    )
                }
                // Independent of the toast flag; either, both or neither may apply.
                if (isShowErrorView) {
                    viewModel._viewState.postValue(ViewStateWithMsg(null, ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
            // failures while handling the response are ignored
        }
    }
}
