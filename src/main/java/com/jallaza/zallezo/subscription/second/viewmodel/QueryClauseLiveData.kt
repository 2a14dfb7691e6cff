/*
 * Collects a flow of clause responses into a LiveData of H5Content while driving the SubsViewModel
 * page state. Loading is posted on start only for a first load with loading enabled. Each response
 * marks the page completed, then either emits its body on code "0" or reports an error. Errors
 * thrown upstream are only logged and optionally shown in a toast, while errors raised while
 * handling a response can also set STATE_ERROR.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.H5Content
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

suspend fun LiveDataScope<H5Content>.queryClauseLiveData(
    flow: Flow<SubsResponseBean<H5Content>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) {
    // onStart runs before upstream produces anything, so loading is posted before any result
    // arrives.
    flow.onStart {
        if (isShowLoadingOnStart && isFirstTimeLoad) {
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            model.loadingLiveDate.postValue(true)
        }
    }
        .catch { e: Throwable ->
            LogUtils.d(e.toString())
            // catch sees only errors from upstream and onStart; the flow then ends without
            // emitting, and the view state is left as it was.
            if (isShowErrorToast) {
                model.handleError(Throwable(e.message))
            }
        }
        .collect { bean: SubsResponseBean<H5Content> ->
            try {
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                // Any other numeric code becomes a BaseException; for example "1001" gives
                // BaseException(1001, msg).
                if (bean.code == "0") {
                    model.completerLiveDate.postValue(true)
                    emit(bean.body)
                } else {
                    // A non-numeric code makes toInt throw; the catch below then reports the
                    // failure.
                    val e = BaseException(bean.code.toInt(), bean.msg)
                    if (isShowErrorToast) {
                        model.handleError(BaseException(bean.code.toInt(), bean.msg))
                    }
                    if (isShowErrorView) {
                        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                    }
                }
            } catch (e: Exception) {
                // failures while handling the response are reported like failed responses
                if (e is CancellationException) throw e
                // Cancellation is rethrown above so that collection still stops; other errors,
                // such as a NumberFormatException from toInt, are logged here.
                LogUtils.d(e.toString())
                if (isShowErrorToast) {
                    model.handleError(e)
                }
                if (isShowErrorView) {
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        }
}
