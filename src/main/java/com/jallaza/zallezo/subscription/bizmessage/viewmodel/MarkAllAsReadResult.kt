/*
 * Turns a mark-all-as-read response into view state. The page is always marked completed first.
 * Code "0" then signals completion and emits the body to the LiveData scope. Any other code can
 * report an error and show the error view, depending on the flags.
 */
package com.jallaza.zallezo.subscription.bizmessage.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

suspend fun markAllAsReadResult(
    response: SubsResponseBean<Any>,
    base: SubsViewModel,
    showError: Boolean,
    errorView: Boolean,
    liveDataScope: LiveDataScope<Any?>
) {
    try {
        base._viewState.postValue(ViewStateWithMsg(null, ViewState.STATE_COMPLETED))
        // A non-numeric error code is reported as CODE_DEFAULT.
        if (response.code == "0") {
            base.completerLiveDate.postValue(true)
            liveDataScope.emit(response.body)
        } else {
            if (showError) {
                // For example, code "403" yields BaseException(403, msg), while "E1" falls back to
                // CODE_DEFAULT.
                base.handleError(BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg))
            }
            // This is posted after COMPLETED on the same LiveData, so ERROR becomes its final
            // value.
            if (errorView) {
                base._viewState.postValue(ViewStateWithMsg(null, ViewState.STATE_ERROR))
            }
        }
    } catch (e: Exception) {
        // Failures while handling the response are ignored.
    }
}
