/*
 * Handles one response inside a LiveData builder: it ends the loading state, then on code "0" sets
 * the completion flag and emits the body, or otherwise builds an error from the code and message.
 * That error is handled according to the toast and error-view flags.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.cancellation.CancellationException
import com.jallaza.zallezo.subscription.bizmine.data.bean.QueryCommonQuestionForH5Data
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

suspend fun LiveDataScope<QueryCommonQuestionForH5Data>.commonQuestionForH5Collect(
    bean: SubsResponseBean<QueryCommonQuestionForH5Data>,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    try {
        model._viewState
            .postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        // Only the exact string "0" counts as success, so "00" goes to the else branch, parses to
        // 0 and becomes BaseException(0, msg).
        if (bean.code == "0") {
            model.completerLiveDate.postValue(true)
            emit(bean.body)
        } else {
            // A non-numeric code throws here and is handled below, showing the toast and the
            // error view if requested.
            val code = bean.code.toInt()
            val e = BaseException(code, bean.msg)
            if (isShowErrorToast) {
                model.handleError(e)
            }
            if (isShowErrorView) {
                model._viewState
                    .postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    } catch (exception: CancellationException) {
        // Rethrown so that coroutine cancellation is not caught below and reported as an error.
        throw exception
    } catch (exception: Exception) {
        // Failures while handling a response show the toast and the error view if requested
        if (isShowErrorToast) {
            // Wraps the response message rather than the caught exception.
            model.handleError(Throwable(bean.msg))
        }
        if (isShowErrorView) {
            model._viewState
                .postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
        }
    }
}
