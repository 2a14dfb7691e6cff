/*
 * Turns each package-detail response into view-model updates. It first posts a completed view
 * state. On code "0" it then flags completion and emits the body into the LiveData scope;
 * otherwise it reports the error by toast, error view, or both, as its flags allow.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.SubscriptionPackageDetail
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal class QuerySubscriptionPackageDetailCollector(
    private val viewModel: SubsViewModel,
    private val scope: LiveDataScope<SubscriptionPackageDetail>,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean,
) {
    suspend operator fun invoke(bean: SubsResponseBean<SubscriptionPackageDetail>) {

        try {
            // Posted before the code check, so every response, whatever its code, ends the loading
            // state; an error state, when shown, is posted after it.
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            if (bean.code.equals("0")) {
                viewModel.completerLiveDate.postValue(true)
                scope.emit(bean.body)
            } else {
                // A non-numeric code is reported as CODE_DEFAULT.
                if (isShowErrorToast) {
                    // For example code "1003" with message m becomes BaseException(1003, m).
                    viewModel.handleError(
                        BaseException(
                            bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT,
                            bean.msg
                        )
                    )
                }
                // Independent of the toast flag: both, either or neither may apply to the same
                // failed response.
                if (isShowErrorView) {
                    viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }

            }
        } catch (e: Exception) {
            // failures while handling a response are ignored
        }
    }
}
