/*
 * Turns a flow of config-list responses into LiveData values and drives the view model's page
 * state. Loading is posted when collection starts. A code of "0" marks completion and emits the
 * body. Any other code, or a failure while handling a response, goes to handleError and, if
 * enabled, to an error view state. Exceptions from upstream of catch are only logged and, when
 * asked, passed to handleError.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.second.data.bean.CarConfigData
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

internal suspend fun LiveDataScope<List<CarConfigData>>.queryConfigsLiveData(
    flow: Flow<SubsResponseBean<List<CarConfigData>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    flow.onStart {
        // Loading is shown only when both flags are true; in every other case nothing is posted
        // here.
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                model._viewState
                    .postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                model.loadingLiveDate.postValue(true)
            }
        }
    }.catch { e ->
        LogUtils.d(e.toString())
        if (isShowErrorToast) {
            model.handleError(Throwable(e.message))
        }
    }.collect {
        // The catch operator only sees upstream exceptions, so failures inside this collect block
        // need their own try.
        try {
            // COMPLETED is posted for every response before the code check, so an error response
            // passes through COMPLETED before any ERROR state.
            model._viewState
                .postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            if (it.code == "0") {
                model.completerLiveDate.postValue(true)
                emit (it.body as List<CarConfigData>)
            } else {
                // toInt() throws on a non-numeric code; the catch below reports that as an error.
                val error = BaseException(
                    code = it.code.toInt(),
                    message = it.msg
                )
                if (isShowErrorToast) {
                    // For code "1001" with msg "x", this reports BaseException(code = 1001,
                    // message = "x").
                    model.handleError(
                            BaseException(
                            code = it.code.toInt(),
                            message = it.msg
                        )
                    )
                }
                if (isShowErrorView) {
                    model._viewState
                        .postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
            // failures while handling the response are reported as errors
            if (e is CancellationException) throw e
            // Cancellation is rethrown above, so cancelling the LiveData scope ends collection
            // rather than being reported as an error.
            LogUtils.d(e.toString())
            if (isShowErrorToast) {
                model.handleError(Throwable(e.message))
            }
            if (isShowErrorView) {
                model._viewState
                    .postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }

    }
}
