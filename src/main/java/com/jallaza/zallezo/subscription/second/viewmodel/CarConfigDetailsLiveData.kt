/*
 * Collects a flow of car-configuration responses into the LiveData scope it extends, and sets the
 * SubsViewModel's loading, completed and error states along the way. Loading is signalled on
 * start, upstream exceptions are logged and optionally shown, and each response is checked by its
 * code. A response with code "0" has its body emitted and marks completion; any other code
 * produces an error for the toast or the error view. No value is emitted on failure.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigDetails
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<CarConfigDetails>.CarConfigDetailsLiveData(
    flow: Flow<SubsResponseBean<CarConfigDetails>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) =

    flow.onStart {
        if (isShowLoadingOnStart) {
            // Both flags must be true for the loading state; if either is false, start-up posts
            // nothing.
            if (isFirstTimeLoad) {
                viewModel._viewState.postValue(
                    ViewStateWithMsg(
                        state = ViewState.STATE_LOADING
                    )
                )
                viewModel.loadingLiveDate.postValue(true)
            }
        } else {
            return@onStart
        }
    }.catch { e ->
        LogUtils.d(e.toString())
        // This only sees exceptions thrown before collection, not ones thrown inside the
        // collectLatest block; the flow completes afterwards with no value.
        if (isShowErrorToast) {
            viewModel.handleError(
                Throwable(
                    e.message
                )
            )
        }

    }.collectLatest {
        try {
            viewModel._viewState.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_COMPLETED
                )
            )
            if (it.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                // collectLatest cancels this block when a newer response arrives, so a body whose
                // emit is still suspended can be dropped in favour of the newer one.
                return@collectLatest emit(it.body)
            } else {
                // A non-numeric code is reported with its message only.
                val code = it.code.toIntOrNull()
                // For example, code "401" gives BaseException(401, msg), while "E1" gives
                // Throwable(msg).
                val e = if (code != null) BaseException(code, it.msg) else Throwable(it.msg)
                if (isShowErrorToast) {
                    viewModel.handleError(e)
                }
                if (isShowErrorView) {
                    viewModel._viewState.postValue(
                        ViewStateWithMsg(
                            state = ViewState.STATE_ERROR
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }
    }
