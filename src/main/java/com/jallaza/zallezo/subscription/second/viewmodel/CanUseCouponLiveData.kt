/*
 * Turns a flow of coupon-card responses into values of the LiveData scope it extends, and reports
 * loading, completion and errors through the given SubsViewModel. onStart signals loading, catch
 * handles failures thrown upstream, and collectLatest unpacks each response. A code of "0" emits
 * the body; any other code is turned into an error. An upstream failure or a non-zero code emits
 * nothing, so the LiveData keeps its last value.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<List<MineCardInfo>>.CanUseCouponLiveData(
    flow: Flow<SubsResponseBean<List<MineCardInfo>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) =
    flow.onStart {
        // Loading is posted only when both flags are true, so a reload with isFirstTimeLoad false
        // shows no loading state.
        if (isShowLoadingOnStart) {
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
        // Only exceptions thrown upstream reach this block, and the flow then ends without
        // emitting; the toast path gets a new Throwable that carries just the message.
        if (isShowErrorToast) {
            viewModel.handleError(
                Throwable(
                    e.message
                )
            )
        }

    }.collectLatest {
        try {
            // This is posted before the code is checked. postValue delivers only the last value
            // set before the main thread runs, so an error state posted just after may replace it.
            viewModel._viewState.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_COMPLETED
                )
            )
            if (it.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                return@collectLatest emit(it.body)
            } else {
                // A non-numeric code is reported with the message only.
                val e: Throwable = it.code.toIntOrNull()?.let { code -> BaseException(code, it.msg) }
                    ?: Throwable(it.msg)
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
                return@collectLatest
            }
        } catch (e: Exception) {
        }
    }
