/*
 * Handles a failure caught from the response flow: it logs the failure and passes its message to
 * handleError when toasts are enabled. It then posts STATE_ERROR or STATE_COMPLETED, so the
 * loading state from the start step always ends.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

import kotlinx.coroutines.flow.FlowCollector

class EditReceiptOnError (
    private val isShowErrorToast: Boolean,
    private val viewModel: SubsViewModel,
    private val isShowErrorView: Boolean
){
    suspend operator fun invoke(flowCollector: FlowCollector<SubsResponseBean<Any>>,e:Throwable) {
        LogUtils.d(e.toString())
        if (isShowErrorToast){
            // A new Throwable carries only the message; the original type and stack trace are not
            // kept.
            viewModel.handleError(Throwable(e.message))
        }
        viewModel._viewState.postValue(
            ViewStateWithMsg(
                state = if (isShowErrorView) ViewState.STATE_ERROR else ViewState.STATE_COMPLETED
            )
        )
    }
}
