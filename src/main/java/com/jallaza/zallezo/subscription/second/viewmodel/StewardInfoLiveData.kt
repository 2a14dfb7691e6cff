/*
 * Collects a SubsResponseBean flow into a LiveData scope and reports its progress through the
 * shared SubsViewModel. onStart posts the loading state before the first value. catch logs
 * upstream failures and can forward them to the error handler. collect marks the view completed,
 * then either emits the body when the code is "0" or reports the failure. The two error flags
 * choose between the toast handler and the error view independently.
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

suspend fun LiveDataScope<Any>.stewardInfoLiveData(
    flow: Flow<SubsResponseBean<Any>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) {
    // Loading is shown only when both isShowLoadingOnStart and isFirstTimeLoad are true.
    flow.onStart {
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                model._viewState.postValue(
                    ViewStateWithMsg(state = ViewState.STATE_LOADING)
                )
                model.loadingLiveDate.postValue(true)
            }
        }
    }
        .catch { e ->
            LogUtils.d(e.toString())
            // catch sees only exceptions from the upstream flow or onStart, not ones thrown inside
            // collect; after it runs, the flow ends without emitting anything.
            if (isShowErrorToast) {
                model.handleError(Throwable(e.message))
            }
        }.collect { bean ->
            try {
                // COMPLETED is posted for every response, successful or not, so a later
                // STATE_ERROR post can override it.
                model._viewState.postValue(
                    ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
                )
                // A non-numeric code is reported as CODE_DEFAULT.
                if (bean.code == "0") {
                    // Success is string equality with "0", so "00" or " 0" take the error branch.
                    model.completerLiveDate.postValue(true)
                    // Only successful bodies reach the LiveData observers; failed responses emit
                    // nothing.
                    this@stewardInfoLiveData.emit(bean.body)
                } else {
                    val exception = BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg)
                    if (isShowErrorToast) {
                        // For example, code "401" with msg "expired" gives BaseException(401,
                        // "expired").
                        model.handleError(BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg))
                    }
                    if (isShowErrorView) {
                        // STATE_ERROR is posted after COMPLETED, so the error view is the last
                        // state posted for this response.
                        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                    }
                }
            } catch (e: Exception) {
                // Failures while handling the response are swallowed
            }
        }
}
