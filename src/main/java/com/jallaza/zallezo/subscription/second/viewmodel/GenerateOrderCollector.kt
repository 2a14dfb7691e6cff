/*
 * Turns one order-generation response into LiveData updates, first marking the page state
 * completed. Code "0" flags completion and emits the body to the caller's scope; any other code
 * can show a toast through handleError and an error page, each only when its own flag is set.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.second.data.bean.CheckCarOrders
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

/**
 * Runs once per collected response; an Exception thrown inside, including from emit, is swallowed
 * rather than passed to the caller.
 */
internal suspend fun GenerateOrderCollector(
    it: SubsResponseBean<CheckCarOrders>,
    baseViewModel: SubsViewModel,
    scope: LiveDataScope<CheckCarOrders>,
    showErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    try {
        baseViewModel._viewState.postValue(ViewStateWithMsg(null, ViewState.STATE_COMPLETED))
        // Only code "0" counts as success. A non-numeric code is reported as CODE_DEFAULT.
        if (it.code == "0") {
            baseViewModel.completerLiveDate.postValue(true)
            scope.emit(it.body)
        } else {
            val baseException = BaseException(
                it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT,
                it.msg
            )
            if (showErrorToast) {
                // A code of "1002" reaches handleError as code 1002 with the response message.
                baseViewModel.handleError(
                        BaseException(
                            it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT,
                            it.msg
                        )
                )
            }
            if (isShowErrorView) {
                // Both states go through postValue, so an observer may see only this error state
                // and not the earlier completed one.
                baseViewModel._viewState.postValue(
                    ViewStateWithMsg(null, ViewState.STATE_ERROR)
                )
            }
        }
    } catch (e: Exception) {
        // failures while handling the response are ignored
    }
}
