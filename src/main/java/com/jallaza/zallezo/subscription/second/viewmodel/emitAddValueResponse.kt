package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.AddValueServiceData
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

suspend fun emitAddValueResponse(
    bean: SubsResponseBean<List<AddValueServiceData>>,
    scope: LiveDataScope<List<AddValueServiceData>>,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    viewModel: SubsViewModel
) {
    try {
        // Loading ends before the code is checked, so success and failure both leave
        // STATE_COMPLETED unless the error view replaces it.
        viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))

        if (bean.code == "0") {
            viewModel.completerLiveDate.postValue(true)
            scope.emit(bean.body)
        } else {
            // Any code other than "0" is parsed as an integer. A non-numeric code is reported
            // as a plain Throwable carrying the message, so the toast and error view still follow.
            val error = bean.code.toIntOrNull()?.let { BaseException(it, bean.msg) }
                ?: Throwable(bean.msg)
            if (isShowErrorToast)
                viewModel.handleError(error)
            if (isShowErrorView)
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
        }
    } catch (e: Exception) {
        // failures while handling the response are swallowed
    }
}
