/*
 * Handles one response that has already been fetched. It marks the view completed, then either
 * emits the Hotline body and posts completion for code "0", or reports a BaseException as a toast
 * or error view. The loading and error helpers in this package repeat the start and failure steps
 * of commitAuditLiveData as separate calls.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.Hotline
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

suspend fun LiveDataScope<Hotline>.collectHotlines(
    bean: SubsResponseBean<Hotline>,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    try {
        // Posted before the code check, so the error branch can replace it with ERROR.
        viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        if (bean?.code == "0") {
            viewModel.completerLiveDate.postValue(true)
            val hotline = bean.body
            emit(hotline)
        } else {
            // A non-numeric code is reported as CODE_DEFAULT.
            val error = BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg)
            // For example, code "12" gives BaseException(12, msg).
            if (isShowErrorToast) {
                viewModel.handleError(
                    BaseException(
                        bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT,
                        bean.msg
                    )
                )
            }
            if (isShowErrorView) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    } catch (e: Exception) {
        // Failures while handling the response are ignored
    }
}
