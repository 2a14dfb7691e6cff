/*
 * Turns one subscription response into UI state for the relationship list. It first marks the view
 * state completed. On code "0" it signals completion and emits the body to the LiveData scope. Any
 * other code optionally shows an error toast and posts an error view state.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import java.util.concurrent.CancellationException

import com.jallaza.zallezo.subscription.bizmine.data.bean.RelationShip
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

suspend fun SubsViewModel.collectResponse(
    response: SubsResponseBean<List<RelationShip>>,
    scope: LiveDataScope<List<RelationShip>>,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    try {
        // Completed is posted before the code is checked, so an error state posted further down
        // follows it and supersedes it.
        _viewState.postValue(
            ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
        )
        // A non-numeric code failing in toInt shows the toast and the error view when enabled;
        // cancellation is passed on.
        when (response.code) {
            "0" -> {
                completerLiveDate.postValue(true)
                // emit suspends until the list is set on the LiveData, and only code "0" reaches
                // it.
                scope.emit(response.body)
            }

            else -> {
                BaseException(
                    response.code.toInt(), response.msg
                )
                // The code string is parsed to an Int for the exception; for example, code "401"
                // with msg "x" gives BaseException(401, "x").
                if (isShowErrorToast)handleError(
                    BaseException(
                        response.code.toInt(),
                        response.msg
                    )
                )
                if (isShowErrorView)_viewState.postValue(
                    ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    }catch (e:Exception){
        // cancellation is passed on; other failures show the toast and the error view when enabled
        if (e is CancellationException) throw e
        // Here only the response message, wrapped in a plain Throwable, reaches handleError.
        if (isShowErrorToast)handleError(Throwable(response.msg))
        if (isShowErrorView)_viewState.postValue(
            ViewStateWithMsg(state = ViewState.STATE_ERROR))
    }
}
