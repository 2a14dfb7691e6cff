/*
 * Handles one VIP-info response. It first marks the page completed. Then it either emits the body
 * or reports the failure through errorBlock, an optional toast and an optional error view.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal suspend fun queryVipInfoOnResponse(
    response: SubsResponseBean<UserInfoBean>,
    scope: LiveDataScope<UserInfoBean>,
    errorBlock: (error: BaseException) -> Unit,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    viewModel: SubsViewModel
) {
    try {
        // COMPLETED is posted before the code check, so loading ends on both success and failure.
        viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        // Only the exact string "0" counts as success. For example, "00" parses to error code 0
        // but still takes the failure branch.
        if (response.code == "0") {
            viewModel.completerLiveDate.postValue(true)
            scope.emit(response.body)
        } else {
            // A non-numeric code is reported as CODE_DEFAULT so errorBlock, the toast and the error
            // view still run.
            val errorCode = response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT
            // errorBlock always runs on failure, whatever the two flags are, and it runs before
            // them.
            errorBlock.invoke(BaseException(errorCode, response.msg))
            if (isShowErrorToast) {
                viewModel.handleError(BaseException(errorCode, response.msg))
            }
            if (isShowErrorView) {
                // Because postValue keeps only the latest pending value, observers may see ERROR
                // without ever seeing COMPLETED.
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    } catch (ignore: Exception) {
        // failures while handling the response are ignored
    }
}
