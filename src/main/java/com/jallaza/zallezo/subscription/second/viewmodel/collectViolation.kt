/*
 * Collects a flow of violation-list responses with the same loading, completed, success and error
 * view-state steps used for version lists. There is no caller error callback here. The error
 * handed to handleError is a BaseException or a plain Throwable, depending on whether the code
 * parses as an integer.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.second.data.bean.ViolationInfo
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

suspend fun SubsViewModel.collectViolation(
    flow: Flow<SubsResponseBean<List<ViolationInfo>>>,
    isShowLoadingOnStart:Boolean,
    isFirstTimeLoad: Boolean,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    scope: LiveDataScope<List<ViolationInfo>>
) {
    flow.onStart {
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                loadingLiveDate.postValue(true)
            }
        }
    }
        .catch {
            LogUtils.d(it.toString())
            if (isShowErrorToast) { handleError(Throwable(it.message))}
        }
        .collect {
            try {
                // STATE_COMPLETED is posted before the code check, so on a failed response
                // STATE_ERROR follows it when the error view is enabled.
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                if (it.code == "0") {
                    completerLiveDate.postValue(true)
                    scope.emit(it.body)
                } else {
                    // For example, code "403" gives BaseException(403, msg), while code "E1" gives
                    // Throwable(msg). The error is built even when the toast flag is off.
                    val error = it.code.toIntOrNull()?.let { code -> BaseException(code, it.msg) } ?: Throwable(it.msg)
                    // A code that is not an integer is reported with the message alone.
                    if (isShowErrorToast) { handleError(error)}
                    if (isShowErrorView) {_viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))}
                }
            } catch (e: Exception) {
                // Failures while handling a response are ignored.
            }
        }
}
