/*
 * Collects a flow of subscription responses into a LiveData scope, emitting the body of each
 * response whose code is "0" and turning other outcomes into view-state and error updates on the
 * given SubsViewModel. Errors thrown by the upstream flow go to catch, while failures in handling
 * one response stay inside the try block in collectLatest, which also logs them. Because
 * collectLatest is used, a newer response cancels the handling of the one before it, including a
 * suspended emit.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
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

internal suspend fun LiveDataScope<Any>.fetchLiveDataNewsLikeRecord(
    flow: Flow<SubsResponseBean<Any>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    subsBlock: (SubsResponseBean<Any>) -> Unit,
    isShowErrorView: Boolean,
) {
    flow
        .onStart {
            // Both flags must be true for the loading state and loading flag to be posted.
            if (isShowLoadingOnStart) {
                if (isFirstTimeLoad) {
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                    model.loadingLiveDate.postValue(true)
                }
            }
        }
        .catch {
            // An upstream error ends the flow, so nothing is emitted after this handler runs.
            LogUtils.d(it.toString())
            if (isShowErrorToast) {
                model.handleError(Throwable(it.message))
            }
            if (isShowErrorView) {
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }.collectLatest {
            try {
                // Posted for every response before its code is checked, so an error response ends
                // with completed followed by error.
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                subsBlock.invoke(it)
                // For example, code "0" posts completion and emits the body, while code "500"
                // becomes BaseException(500, msg).
                if (it.code == "0") {
                    model.completerLiveDate.postValue(true)
                    // emit sets the LiveData value on the main thread and suspends until it has
                    // done so.
                    emit(it.body)
                } else {
                    // A non-numeric code throws here and is reported below.
                    val errorCode = it.code.toInt()
                    val exception = BaseException(errorCode, it.msg)
                    if (isShowErrorToast) {
                        model.handleError(exception)
                    }
                    if (isShowErrorView) {
                        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                    }
                }
            } catch (e: Exception) {
                // failures while handling the response are reported like other errors
                if (e is CancellationException) throw e
                // Reached only for failures other than cancellation, such as a non-numeric code,
                // which are logged before being reported.
                LogUtils.d(e.toString())
                if (isShowErrorToast) {
                    model.handleError(e)
                }
                if (isShowErrorView) {
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        }
}
