/*
 * Builds the collect action for the create-receipt flow. It posts STATE_COMPLETED first. On code
 * "0" it posts completerLiveDate and emits the body; otherwise it calls handleError and posts
 * STATE_ERROR as the flags allow.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal fun createReceiptCollector(
    model: SubsViewModel,
    scope: LiveDataScope<Any?>,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
): suspend (value: SubsResponseBean<Any>) -> Unit {
    return { response ->
        try {
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            if (response.code == "0"){
                model.completerLiveDate.postValue(true)
                // emit suspends until the body is set on the LiveData, and an exception it throws
                // lands in the catch below.
                scope.emit(response.body)
            } else {
                // A non-numeric code such as "abc" throws here. Neither the toast nor the error
                // view then appears, and STATE_COMPLETED stays the last posted state.
                val baseException = BaseException(Integer.parseInt(response.code), response.msg)
                if (isShowErrorToast) {
                    model.handleError(
                            BaseException(Integer.parseInt(response.code), response.msg)
                    )
                }
                if (isShowErrorView) {
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception){
            // failures while handling the response are ignored
        }
    }
}
