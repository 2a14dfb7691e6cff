/*
 * Handles each response the subscription-number request flow delivers. It posts a completed view
 * state, then either emits the order-id body into the LiveData scope on code "0" or reports the
 * failure by toast and/or error view, depending on the two flags. GetBySubscriptionNoFetch passes
 * an instance to collectLatest, so a newer response can cancel handling of an older one.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.cancellation.CancellationException
import com.jallaza.zallezo.subscription.bizmine.data.bean.ResponseOrderId
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal class GetBySubscriptionNoCollect(
    private val viewModel: SubsViewModel,
    private val scope: LiveDataScope<ResponseOrderId>,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) : suspend (SubsResponseBean<ResponseOrderId>) -> Unit {

    override suspend fun invoke(response: SubsResponseBean<ResponseOrderId>) {
        try {
            // Completed is posted first on every response, so the view state leaves loading before
            // any success or error handling runs.
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // Code "0" is success and the only path that emits the body. Other codes go through
            // toInt(); a non-numeric one is reported from the catch below.
            if (response.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                scope.emit(response.body)
            } else {
                val exception = BaseException(response.code.toInt(), response.msg)
                if (isShowErrorToast) {
                    viewModel.handleError(BaseException(response.code.toInt(), response.msg))
                }
                if (isShowErrorView) {
                    viewModel._viewState
                        .postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
            // Cancellation from collectLatest or the LiveData scope is rethrown so it is not
            // reported as a request error.
            if (e is CancellationException) throw e
            if (isShowErrorToast) {
                viewModel.handleError(Throwable(response.msg))
            }
            if (isShowErrorView) {
                viewModel._viewState
                    .postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    }
}
