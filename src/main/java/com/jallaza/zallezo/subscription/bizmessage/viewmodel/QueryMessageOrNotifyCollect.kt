package com.jallaza.zallezo.subscription.bizmessage.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageResponse
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun queryMessageOrNotifyCollect(
    liveDataScope: LiveDataScope<MessageOrNotifyByPageResponse>,
    bean: SubsResponseBean<MessageOrNotifyByPageResponse>,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) {
    try {
        // Completed is posted first so loading ends on every outcome. A later error state posted
        // below replaces it.
        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        // A code of "0" marks a successful response.
        if (bean.code == "0") {
            model.completerLiveDate.postValue(true)
            liveDataScope.emit(bean.body)
        } else {
            // toInt throws for a non-numeric code. The catch below then shows the toast and the
            // error view as requested.
            val baseException = BaseException(bean.code.toInt(), bean.msg)
            if (isShowErrorToast) {
                model.handleError(baseException)
            }
            if (isShowErrorView) {
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Failures while handling the response show the toast and end in the error state.
        if (isShowErrorToast) {
            model.handleError(Throwable(bean.msg))
        }
        if (isShowErrorView) {
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
        }
    }
}
