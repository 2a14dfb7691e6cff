/*
 * Handles each captcha response. It posts a completed view state, passes the raw response to
 * subsBlock, then emits the body into the LiveData scope on code "0" or reports the failure by
 * toast and/or error view according to the flags. The body is typed Any, so the receiving LiveData
 * gets it untyped.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal class GetCaptchaCollect(
    private val viewModel: SubsViewModel,
    private val subsBlock: (SubsResponseBean<Any>) -> Unit,
    private val scope: LiveDataScope<Any?>,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) : suspend (SubsResponseBean<Any>) -> Unit {

    override suspend fun invoke(response: SubsResponseBean<Any>) {
        try {
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // subsBlock sees every response, failed ones included, before the success check.
            subsBlock(response)
            // Only code "0" emits the body; a non-numeric code is reported as CODE_DEFAULT.
            if (response.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                scope.emit(response.body)
            } else {
                val exception = BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg)
                if (isShowErrorToast) {
                    // For example, code "1001" becomes BaseException(1001, msg), while code "abc"
                    // falls back to CODE_DEFAULT.
                    viewModel.handleError(BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg))
                }
                if (isShowErrorView) {
                    viewModel._viewState
                        .postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
        }
    }
}
