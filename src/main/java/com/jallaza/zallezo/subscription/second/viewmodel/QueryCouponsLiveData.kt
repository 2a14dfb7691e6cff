/*
 * Collects a flow of subscription responses holding a coupon list and feeds each successful body
 * into the LiveData being built, reporting progress and failures through the shared SubsViewModel.
 * onStart may post a loading state, catch handles failures raised upstream, and collect posts a
 * completed state for every response before checking its code. A response with code "0" marks
 * completion and is emitted. Any other code is reported through the toast and error-view flags,
 * which decide on their own how the failure shows.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.CouponInfo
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

suspend fun LiveDataScope<List<CouponInfo>>.queryCouponsLiveData(
    flow: Flow<SubsResponseBean<List<CouponInfo>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    flow.onStart {
        if (isShowLoadingOnStart) {
            // Loading is posted only when both flags are true, so a later reload with
            // isFirstTimeLoad false shows no loading state.
            if (isFirstTimeLoad) {
                model._viewState.postValue(
                    ViewStateWithMsg(
                        state = ViewState.STATE_LOADING
                    )
                )
                model.loadingLiveDate.postValue(true)
            }
        }
    }.catch { e ->
        LogUtils.d(e.toString())
        // This catch only sees exceptions from the flow and onStart; failures inside the collect
        // block are handled by its own try.
        if (isShowErrorToast) {
            model.handleError(Throwable(e.message))
        }
        if (isShowErrorView) {
            model._viewState.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_ERROR
                )
            )
        }
    }.collect {
        try {
            // COMPLETED is posted for every response, so a failing one posts COMPLETED and then
            // ERROR.
            model?._viewState?.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_COMPLETED
                )
            )

             // Success is the exact string "0"; a code such as "00" takes the error path.
             if (it.code == "0") {
                model.completerLiveDate.postValue(true)
                emit(it.body)

            } else {
                // A non-numeric code makes toInt throw; the catch below reports it as a generic
                // error.
                val playMsgException = BaseException(it.code.toInt(), it.msg)
                if (isShowErrorToast) {
                    // For example, code "1003" reaches handleError as a BaseException with 1003
                    // and the response message.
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
        } catch (e: Exception) {
            // failures while handling a response are reported; cancellation is passed on
            if (e is CancellationException) throw e
            LogUtils.d(e.toString())
            if (isShowErrorToast) {
                model.handleError(Throwable(e.message))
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
