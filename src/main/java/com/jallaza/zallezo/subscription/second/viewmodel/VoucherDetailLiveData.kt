/*
 * Turns a voucher-detail response flow into LiveData values and posts loading, completed and error
 * states to the shared SubsViewModel. The onStart, catch and collect stages run in that order for
 * each collection. Only a body whose code is "0" is emitted. Any other code becomes an exception
 * that can be shown as a toast, an error view, or both, depending on the flags.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.QueryVoucherDetailResponse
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

suspend fun LiveDataScope<QueryVoucherDetailResponse>.voucherDetailLiveData(
    flow: Flow<SubsResponseBean<QueryVoucherDetailResponse>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // Posts the loading state and sets the loading flag only on a first load with loading
    // requested.
    flow.onStart {
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                model._viewState.postValue(
                    ViewStateWithMsg(state = ViewState.STATE_LOADING)
                )
                model.loadingLiveDate.postValue(true)
            }
        }
    }.catch { e ->
        LogUtils.d(e.toString())
        // Upstream errors keep only their message; the original type and stack trace never reach
        // handleError.
        if (isShowErrorToast) {
            model.handleError(Throwable(e.message))
        }
    }.collect { bean ->
        try {
            // COMPLETED is posted before the code is checked, so even failed responses pass
            // through this state.
            model._viewState.postValue(
                ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
            )
            // A non-numeric code is reported as a plain Throwable carrying the message.
            if (bean.code == "0") {
                // The completer flag is set before emitting, so its observers hear of success no
                // later than the body arrives.
                model.completerLiveDate.postValue(true)
                this@voucherDetailLiveData.emit(bean.body)
            } else {
                // For example, "404" gives BaseException(404, msg), while "E01" falls through to
                // Throwable(msg).
                val exception = bean.code.toIntOrNull()?.let { BaseException(it, bean.msg) }
                    ?: Throwable(bean.msg)
                if (isShowErrorToast) {
                    // The same exception built above is handed to the handler, so a numeric code
                    // is kept for it.
                    model.handleError(exception)
                }
                if (isShowErrorView) {
                    // The error view replaces the COMPLETED state posted earlier in this block.
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
            // Failures while handling the response are swallowed
        }
    }
}
