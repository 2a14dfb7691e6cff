/*
 * Runs a like-count request flow inside a LiveData builder scope and mirrors its progress into the
 * view model's shared LiveData. It shows loading on start, completed on any response or upstream
 * failure, and error only when asked. Only a response whose code is exactly the string "0" reaches
 * the scope, after completerLiveDate is set to true.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.LikeCount
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend inline fun SubsViewModel.queryLikeCountFetch(
    flow: Flow<SubsResponseBean<LikeCount>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    scope: LiveDataScope<LikeCount>,
) {
    // Runs before the upstream is collected. Loading is posted only when both flags are true, so
    // (true, false) posts nothing.
    flow.onStart {
                if (isShowLoadingOnStart) {
                    if (isFirstTimeLoad) {
                        _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                        loadingLiveDate.postValue(true)
                    }
                }
            }.catch {
            LogUtils.d(it.toString())
            if (isShowErrorToast) {
                // The failure is rewrapped as a plain Throwable that carries only its message, so
                // handleError never sees the original exception type.
                handleError(Throwable(it.message))
            }
            _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // This is posted after COMPLETED. If both posts land before the main thread runs,
            // LiveData.postValue delivers only the later one, ERROR.
            if (isShowErrorView) {
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }.collect {
        try {
            // Every response clears the loading state first, whatever its code. The error view, if
            // any, is posted after it.
            _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            if (it.code == "0") {
                completerLiveDate.postValue(true)
                scope.emit(it.body)
            } else {
                // A non-numeric code makes toInt() throw; the catch below then shows the toast
                // and error view.
                BaseException(it.code.toInt(), it.msg)
                if (isShowErrorToast) {
                    handleError(BaseException(it.code.toInt(), it.msg))
                }
                if (isShowErrorView) {
                    _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
            // cancellation is passed on; other failures while handling the response are reported
            if (e is CancellationException) throw e
            LogUtils.d(e.toString())
            if (isShowErrorToast) {
                // Here the toast shows the response's own msg rather than the caught exception's
                // text.
                handleError(Throwable(it.msg))
            }
            if (isShowErrorView) {
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    }
}
