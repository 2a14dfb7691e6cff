/*
 * Turns a flow of driver OCR responses into LiveData values while keeping the view model's
 * loading, completed and error state in step. onStart may show loading, and catch handles
 * exceptions from upstream. collectLatest marks the page completed and then either emits the body
 * or reports the server's error code.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.DriverOcrResponse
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

suspend fun LiveDataScope<DriverOcrResponse>.driverOcrRecognizeLiveData(
    it: Flow<SubsResponseBean<DriverOcrResponse>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast : Boolean,
    isShowErrorView: Boolean
) {
    val collector = this
    it.onStart {
        // Nothing is posted when loading is not requested, and also when it is requested but this
        // is not the first load, so refreshes stay silent.
        if (!isShowLoadingOnStart){
            return@onStart
        }
        if (isFirstTimeLoad) {
            model._viewState.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_LOADING
                )
            )
            model.loadingLiveDate.postValue(true)
        }
    }.catch { e ->
        LogUtils.d(e.toString())
        // Upstream failures are only logged and optionally toasted; no error view is posted and
        // nothing is emitted.
        if (isShowErrorToast) {
            model.handleError(Throwable(e.message))
        }
    }.collectLatest {
        // A non-numeric code makes toInt throw; the catch below reports it as an error.
        try {
            // Completed is posted before the code is checked, so the loading state ends for both
            // success and failure.
            model._viewState.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_COMPLETED
                )
            )
            if (it.code == "0") {
                model.completerLiveDate.postValue(true)
                // A null or differently typed body makes this cast throw. The catch below then
                // shows only the error view, with no toast, because the exception is not a
                // NumberFormatException.
                collector.emit(it.body as DriverOcrResponse)
            } else {
                BaseException(it.code.toInt(), it.msg)
                if (isShowErrorToast) {
                    // For example, code "1001" is toasted as BaseException(1001, msg), while code
                    // "E12" throws in toInt and is toasted with msg by the catch.
                    model.handleError(BaseException(it.code.toInt(), it.msg))
                }
                if (isShowErrorView) {
                    model._viewState.postValue(
                        ViewStateWithMsg(
                            state = ViewState.STATE_ERROR
                        )
                    )
                }
            }
        } catch (e : Exception) {
            // Rethrowing keeps collectLatest's cancellation of a stale handler from being reported
            // as an error.
            if (e is CancellationException) throw e
            // failures while handling the response are reported like an error response; a
            // non-numeric code is toasted with the server's message
            if (isShowErrorToast && e is NumberFormatException) {
                model.handleError(Throwable(it.msg))
            }
            if (isShowErrorView) {
                model._viewState.postValue(
                    ViewStateWithMsg(
                        state = ViewState.STATE_ERROR
                    )
                )
            }
        }
    }
}
