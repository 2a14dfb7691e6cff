/*
 * Collects a flow of version-list responses for SubsViewModel, turning each response into
 * view-state updates and passing successful bodies to a LiveData scope. Before the first element,
 * onStart can mark loading. Upstream failures go to catch, which logs them and may hand them to
 * handleError. Inside collect, each response first posts STATE_COMPLETED. Then it either emits the
 * body when the code is "0", or reports a BaseException to errorBlock, the toast and the error
 * view.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.second.data.bean.VersionData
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

suspend fun SubsViewModel.collectVersions(
    flow: Flow<SubsResponseBean<List<VersionData>>>,
    isShowLoadingOnStart:Boolean,
    isFirstTimeLoad: Boolean,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean,
    scope: LiveDataScope<List<VersionData>>
) {
    flow.onStart {
        if (isShowLoadingOnStart) {
            // Loading is shown only when both isShowLoadingOnStart and isFirstTimeLoad are true.
            if (isFirstTimeLoad) {
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                loadingLiveDate.postValue(true)
            }
        }
    }
        .catch {
            // catch sees only exceptions thrown upstream of it, not those from collect. The
            // message is rewrapped in a plain Throwable.
            LogUtils.d(it.toString())
            if (isShowErrorToast) { handleError(Throwable(it.message))}
        }
        .collect {
            try {
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                // Success needs exactly the string "0", so "00" or " 0" take the error branch.
                if (it.code == "0") {
                    completerLiveDate.postValue(true)
                    scope.emit(it.body)
                } else {
                    // A non-numeric code is reported as -1, so errorBlock, toast and error view
                    // still run.
                    val code = it.code.toIntOrNull() ?: -1
                    // errorBlock runs for every non-"0" code, regardless of the toast and view
                    // flags.
                    errorBlock(BaseException(code, it.msg))
                    if (isShowErrorToast) { handleError(BaseException(code, it.msg))}
                    if (isShowErrorView) {_viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))}
                }
            } catch (e: Exception) {
                // Failures while handling a response are ignored.
            }
        }
}
