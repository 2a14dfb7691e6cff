/*
 * Turns one pay-deposit response into SubsViewModel updates and, on success, a LiveData value.
 * Code "0" means success; any other code goes to model.handleError and to the error view state,
 * each according to its flag.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

suspend fun PayDepositOnResult(
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    response: SubsResponseBean<PayInfo>,
    emitter: LiveDataScope<PayInfo>
) {
    try {
        // STATE_COMPLETED is posted for every response first, and the error branch may post
        // STATE_ERROR after it, so STATE_ERROR is the value that remains.
        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        if (response.code == "0") {
            model.completerLiveDate.postValue(true)
            emitter.emit(response.body)
        } else {
            // A non-numeric code is reported as CODE_DEFAULT.
            val baseException = BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg)
            if (isShowErrorToast) {
                // For code "402" this reports BaseException(402, msg), and for code "x1" it
                // reports BaseException(CODE_DEFAULT, msg).
                model.handleError(BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg))
            }
            if (isShowErrorView) {
                model._viewState.postValue(
                    ViewStateWithMsg(
                        state = ViewState.STATE_ERROR
                    )
                )
            }
        }
    } catch (e: Exception) {
        // failures while handling the response are ignored
    }
}
