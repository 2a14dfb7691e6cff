/*
 * Turns a flow of subscription responses carrying the order's electronic-contract data into
 * LiveData values, using the shared SubsViewModel to show loading, completion and error states.
 * The steps run in flow order: onStart before the request, catch for upstream failures, then
 * collect for each response. Every collected response first posts COMPLETED. A code of "0" then
 * posts to completerLiveDate and emits the body, while any other code, or a failure while handling
 * the response, is reported through the two error flags.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.OrderDetailTotalElectronicContractsModel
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

suspend fun LiveDataScope<OrderDetailTotalElectronicContractsModel>.queryElectronicContractsLiveData(
    flow: Flow<SubsResponseBean<OrderDetailTotalElectronicContractsModel>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // onStart runs before upstream collection begins, so loading is posted ahead of the request.
    flow.onStart {
        if (isShowLoadingOnStart) {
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
        if (isShowErrorToast) {
            // handleError receives a new Throwable holding only the message, not the original
            // exception type.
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
            model?._viewState?.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_COMPLETED
                )
            )

             if (it.code == "0") {
                model.completerLiveDate.postValue(true)
                // The body becomes the LiveData value only on success; error responses emit
                // nothing, so observers keep the previous value.
                emit(it.body)

            } else {
                // toInt throws for a non-numeric code, and the surrounding catch then reports it
                // through the toast and error view flags.
                val playMsgException = BaseException(it.code.toInt(), it.msg)
                if (isShowErrorToast) {
                    model.handleError(BaseException(it.code.toInt(), it.msg))
                }

                if (isShowErrorView) {
                    // postValue delivers only the last value posted before the main thread runs,
                    // so the COMPLETED posted above may be replaced by this ERROR without
                    // observers seeing it.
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
