/*
 * Handles one rights-package response from the flow and first marks the page completed. On code
 * "0" it emits the body into the LiveData scope. On any other code it reports a BaseException to
 * errorBlock and, depending on the flags, to the view model's error handler and error view state.
 * View-model LiveData are set with postValue, so this may run off the main thread.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.SubsRightsBean
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

class RightsPackageEmit(
    private val viewModel: SubsViewModel,
    private val scope: LiveDataScope<SubsRightsBean>,
    private val errorBlock: ((Throwable) -> Unit),
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean,
) {
    suspend operator fun invoke(bean: SubsResponseBean<SubsRightsBean>) {
        try {
            // This is posted before the code check, so the loading state ends on success and on
            // failure alike.
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            if (bean.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                val body = bean.body
                scope.emit(body)
            } else {
                // errorBlock runs for every code other than "0", whatever the flags. A non-numeric
                // code is reported as CODE_DEFAULT.
                errorBlock.invoke(com.zallezo.sdk.network.exception.BaseException(bean.code.toIntOrNull() ?: com.zallezo.sdk.network.exception.BaseException.CODE_DEFAULT, bean.msg))
                if (isShowErrorToast) {
                    // This is the same exception given to errorBlock; for example, code "401" with
                    // msg m gives BaseException(401, m).
                    viewModel.handleError(com.zallezo.sdk.network.exception.BaseException(bean.code.toIntOrNull() ?: com.zallezo.sdk.network.exception.BaseException.CODE_DEFAULT, bean.msg))
                }
                if (isShowErrorView) {
                    viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
            // failures while handling the response are ignored
        }
    }
}
