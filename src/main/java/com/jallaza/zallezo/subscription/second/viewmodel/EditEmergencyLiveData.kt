/*
 * Collects a subscription response flow into a LiveData scope and drives view state on the shared
 * SubsViewModel. Start and upstream failures are passed to editEmergencyOnStart and
 * editEmergencyOnError. Each bean then marks the page completed and either emits its body or
 * reports an error, as the two flags allow.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun editEmergencyLiveData(
    scope: LiveDataScope<Any?>,
    flow: Flow<SubsResponseBean<Any?>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // catch only sees exceptions from the upstream flow and onStart; failures inside collect go to
    // the try block below.
    flow.onStart { editEmergencyOnStart(this, isShowLoadingOnStart, isFirstTimeLoad, viewModel) }
        .catch { editEmergencyOnError(this, it, isShowErrorToast, viewModel) }
        .collect { bean ->
            try {
                // Posted for every bean, so loading ends before the code is checked.
                viewModel._viewState.postValue(
                    ViewStateWithMsg(
                        state = ViewState.STATE_COMPLETED
                    )
                )
                if (bean.code == "0") {
                    viewModel.completerLiveDate.postValue(true)
                    scope.emit(bean.body)
                } else {
                    if (isShowErrorToast) {
                        // A non-numeric code falls back to CODE_DEFAULT: "401" becomes 401, while
                        // "E1" becomes CODE_DEFAULT.
                        viewModel.handleError(BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg))
                    }
                    if (isShowErrorView) {
                        // Posted after STATE_COMPLETED, so the view state ends on error.
                        viewModel._viewState.postValue(
                            ViewStateWithMsg(
                                state = ViewState.STATE_ERROR
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // errors while handling the response are ignored
            }
        }
}
