package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.second.data.bean.OrderListResponse
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal suspend fun GetOrderListCollector(
    it: SubsResponseBean<OrderListResponse>,
    baseViewModel: SubsViewModel,
    scope: LiveDataScope<OrderListResponse>,
    errorBlock: (Throwable) -> Unit,
    showErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    try {
        baseViewModel._viewState.postValue(ViewStateWithMsg(null, ViewState.STATE_COMPLETED))
        if (it.code == "0") {
            baseViewModel.completerLiveDate.postValue(true)
            scope.emit(it.body)
        } else {
            // A non-numeric code is reported as CODE_DEFAULT.
            val exception = BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg)
            // Runs for every non-zero code, before the toast and error view and whatever their
            // flags; if it throws, both still run.
            try {
                errorBlock(exception)
            } finally {
                if (showErrorToast) {
                    baseViewModel.handleError(exception)
                }
                if (isShowErrorView) {
                    baseViewModel._viewState.postValue(
                        ViewStateWithMsg(null, ViewState.STATE_ERROR)
                    )
                }
            }
        }
    } catch (e: Exception) {
        // failures while handling the response are ignored
    }
}
