/*
 * Turns one card-history response into emitted LiveData data or error state on the view model.
 * Every call first marks the view state completed. A success code then sets the completion flag
 * and emits the body. Any other code can show a toast and the error view, depending on the flags.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RecordsBean
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun LiveDataScope<RecordsBean<MineCardInfo>>.queryCardHistoryOnResult(
    viewModel: SubsViewModel,
    bean: SubsResponseBean<RecordsBean<MineCardInfo>>,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    try {
        // This is posted before the code check, so the loading state ends for both successful and
        // failed responses.
        viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        // Only the exact string "0" counts as success. For example, "00" or "1001" takes the error
        // branch.
        if (bean.code == "0") {
            viewModel.completerLiveDate.postValue(true)
            emit(bean.body)
        } else {
            BaseException(
                bean.code.toInt(),
                bean.msg
            )
            // toInt throws on a non-numeric code; the toast and error view are then posted from the
            // catch below.
            if (isShowErrorToast) viewModel.handleError(
                BaseException(
                    bean.code.toInt(),
                    bean.msg
                )
            )
            if (isShowErrorView) {
                viewModel._viewState.postValue(
                    ViewStateWithMsg(
                        state = ViewState.STATE_ERROR
                    )
                )
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so that a cancelled collector is not shown to the user as a
        // failed response.
        if (e is CancellationException) throw e
        // failures while handling the response show the toast and error view when requested
        if (isShowErrorToast) viewModel.handleError(Throwable(bean.msg))
        if (isShowErrorView) {
            viewModel._viewState.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_ERROR
                )
            )
        }
    }

}
