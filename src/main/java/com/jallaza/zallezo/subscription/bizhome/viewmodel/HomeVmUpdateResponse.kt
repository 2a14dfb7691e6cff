/*
 * Turns one update response into view-model state. The view state is first marked completed. A
 * code of "0" then emits the body to the LiveData scope, while any other code goes to the caller's
 * error block and, depending on the two flags, to the view model's error handler and error view
 * state.
 */
package com.jallaza.zallezo.subscription.bizhome.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizhome.data.bean.UpdateBean
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

/**
 * 处理完整的Update response
 */
internal suspend fun SubsResponseBean<UpdateBean>.handleUpdateResponse(
    liveDataScope: LiveDataScope<UpdateBean>,
    model: SubsViewModel,
    errorBlock: (BaseException) -> Unit,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // Any exception is swallowed here, and the remaining error steps are then skipped. A
    // non-numeric code is reported as CODE_DEFAULT.
    try {
        // Posted before the code is checked, so the completed state is set on success and on
        // failure alike.
        model._viewState.postValue(
            ViewStateWithMsg(
                state = ViewState.STATE_COMPLETED
            )
        )
        // The code is compared as a string, so "00" takes the error path and is reported with code
        // 0 by toIntOrNull.
        if (this.code == "0") {
            model.completerLiveDate.postValue(true)
            // completerLiveDate is posted first. emit then suspends until the scope's LiveData
            // holds the body.
            liveDataScope.emit(this.body)
        } else {
            // Called on every error path, whatever the flags say. A separate exception is built
            // for handleError below. For example, code "1001" with msg "x" gives
            // BaseException(1001, "x").
            errorBlock(
                BaseException(
                    this.code.toIntOrNull() ?: BaseException.CODE_DEFAULT,
                    this.msg
                )
            )
            if (isShowErrorToast) {
                model.handleError(
                    BaseException(
                        this.code.toIntOrNull() ?: BaseException.CODE_DEFAULT,
                        this.msg
                    )
                )
            }
            if (isShowErrorView) {
                // postValue dispatches only the latest pending value. If STATE_COMPLETED has not
                // been delivered yet, it is replaced by STATE_ERROR.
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
