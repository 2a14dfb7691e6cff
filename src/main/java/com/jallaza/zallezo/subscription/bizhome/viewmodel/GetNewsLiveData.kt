/*
 * Turns a flow of wrapped news records into LiveData values and reports progress and failures
 * through the shared SubsViewModel. onStart may post a loading state, and catch logs upstream
 * failures. Each collected response first marks the page completed. It then either emits the body
 * or reports the failure code to errorBlock, the toast and the error view.
 */
package com.jallaza.zallezo.subscription.bizhome.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizhome.data.bean.CardBean
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.RecordsBean
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<RecordsBean<CardBean>>.getNewsLiveData(
    flow: Flow<SubsResponseBean<RecordsBean<CardBean>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    subsViewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    errorBlock: ((BaseException) -> Unit),
    isShowErrorView: Boolean
) {

    flow
        .onStart {
            // Loading is posted only when both flags are true; if isShowLoadingOnStart is true but
            // isFirstTimeLoad is false, nothing is posted.
            if (!isShowLoadingOnStart) return@onStart
            if (isFirstTimeLoad) {
                subsViewModel._viewState.postValue(
                    ViewStateWithMsg(state = ViewState.STATE_LOADING)
                )
                subsViewModel.loadingLiveDate.postValue(true)
            }
        }
        .catch { e ->
            LogUtils.d(e.toString())
            // Only the message is kept in a new Throwable, so handleError does not get the
            // original exception type. This catch never sees failures inside collectLatest; those
            // go to the try below.
            if (isShowErrorToast) subsViewModel.handleError(Throwable(e.message))
        }
        .collectLatest {
            try {
                // Completed is posted before the code is checked. A failed response replaces it
                // with STATE_ERROR only when isShowErrorView is true; otherwise the page stays
                // completed.
                subsViewModel._viewState.postValue(
                    ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
                )
                // For example, code "0" sets completerLiveDate and emits the body, while code
                // "401" takes the else branch and builds BaseException(401, msg).
                if (it.code == "0") {
                    subsViewModel.completerLiveDate.postValue(true)
                    emit(it.body)
                } else {
                    // A non-numeric code is reported with the default code. The catch below reports
                    // a failure of errorBlock through the toast and error view.
                    errorBlock(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                    if (isShowErrorToast)
                        subsViewModel.handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                    if (isShowErrorView)
                        subsViewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            } catch (e: Exception) {
                // Cancellation is not reported as an error, since collectLatest cancels this block
                // whenever a newer response arrives.
                if (e !is CancellationException) {
                    LogUtils.d(e.toString())
                    // Unlike the flow-level catch, this passes the caught exception itself rather
                    // than a message-only copy.
                    if (isShowErrorToast) subsViewModel.handleError(e)
                    if (isShowErrorView)
                        subsViewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }

        }

}
