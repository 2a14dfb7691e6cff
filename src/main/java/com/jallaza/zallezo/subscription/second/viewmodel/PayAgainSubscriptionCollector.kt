/*
 * Handles one response from the pay-again request: it marks the view complete, then either emits
 * the body to the LiveData scope or reports the failure by toast and error view as the flags ask.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

suspend fun payAgainSubscriptionCollector(
    it: SubsResponseBean<PayInfo>,
    model: SubsViewModel,
    scope: LiveDataScope<PayInfo>,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    try {
        // Completed is posted before the code check, so loading ends on both success and failure.
        model._viewState.postValue(
            ViewStateWithMsg(
                state = ViewState.STATE_COMPLETED
            )
        )
        // Only code "0" counts as success; any other string goes to the error branch.
        if ("0" == it.code) {
            model.completerLiveDate.postValue(true)

            scope.emit(it.body)
        } else {
            // A non-numeric code is reported as CODE_DEFAULT.
            val bean = BaseException(
                it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT,
                it.msg
            )
            if (isShowErrorToast) {
                // For code "401" handleError gets 401; for "E1" it gets CODE_DEFAULT, both with
                // the server msg.
                model.handleError(
                    BaseException(
                        it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT,
                        it.msg
                    )
                )
            }
            // The error view is posted only after the toast, and only when the flag allows it.
            if (isShowErrorView) {
                model._viewState.postValue(
                    ViewStateWithMsg(
                        state = ViewState.STATE_ERROR
                    )
                )
            }
        }
    } catch (e: Exception) {
    }
}
