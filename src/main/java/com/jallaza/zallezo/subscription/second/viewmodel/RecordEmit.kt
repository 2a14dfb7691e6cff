/*
 * Handles a single record response with the same rules as the list query. It marks the page
 * completed, emits the body when the code is "0", and otherwise routes the error to a toast, an
 * error view or both.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.BaseRecordBean
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

suspend fun LiveDataScope<BaseRecordBean>.emitRecord(
    it: SubsResponseBean<BaseRecordBean>,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    try {
        viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        // For a code such as "1001", the toast gets BaseException(1001, msg). The body is not
        // emitted, so observers keep their previous value.
        if (it.code == "0") {
            viewModel.completerLiveDate.postValue(true)
            emit(it.body)
        } else {
            // A non-numeric code is reported as CODE_DEFAULT.
            val baseException = BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg)
            if (isShowErrorToast) {
                viewModel.handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
            }
            if (isShowErrorView) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    } catch (e: Exception) {
        // Failures while handling the response are ignored
    }
}
