/*
 * Builds the collect step for the pay-again flow. For each response it marks the page completed.
 * If the code is "0" it raises the completion flag and emits the body. Otherwise it reports the
 * failure, through handleError when toasts are enabled and through an error view state when that
 * flag is set.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.H5PayInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

fun payAgainCollector(
    viewModel: SubsViewModel,
    liveDataScope: LiveDataScope<H5PayInfo>,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
): suspend (SubsResponseBean<H5PayInfo>) -> Unit = {
    try {
        // This is posted before the code is checked, so loading ends for both success and failure
        // responses.
        viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        // Success is an exact string match. For example, "00" or " 0" falls into the error branch.
        if (it.code == "0") {
            viewModel.completerLiveDate.postValue(true)
            // Emitting into the scope passed to this function is what publishes the body to the
            // LiveData observers.
            liveDataScope.emit(it.body)
        } else {
            BaseException(
                it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT,
                it.msg
            )
            // A non-numeric code is reported as CODE_DEFAULT.
            if (isShowErrorToast) {
                // For example, code "401" becomes error code 401.
                viewModel.handleError(
                    BaseException(
                        it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT,
                        it.msg
                    )
                )
            }
            // This flag is independent of the toast flag, so both, one or neither can apply.
            if (isShowErrorView) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    } catch (exception: Exception) {
        // failures while handling the response are ignored
    }
}
