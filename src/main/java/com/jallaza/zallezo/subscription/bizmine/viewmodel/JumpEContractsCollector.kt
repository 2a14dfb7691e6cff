/*
 * Handles each JumpEContractsList response. The exact code "0" marks completion and emits the body
 * through the LiveDataScope. Any other code becomes a BaseException, which goes to handleError
 * when isShowErrorToast is set. Either way the view state leaves loading.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.bizmine.data.bean.JumpEContractsList
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal class JumpEContractsCollector(
    private val viewModel: SubsViewModel,
    private val scope: LiveDataScope<JumpEContractsList>,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) :
    suspend (SubsResponseBean<JumpEContractsList>) -> Unit {

    override suspend fun invoke(bean: SubsResponseBean<JumpEContractsList>) {
        try {
            // This is posted before the code check, so with isShowErrorView set, a failing code
            // such as "401" ends on the later STATE_ERROR post.
            viewModel._viewState.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_COMPLETED
                )
            )
            if (bean.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                scope.emit(bean.body)
            } else {
                // If the code is not an integer, it is reported as CODE_DEFAULT.
                val throwable = BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg)
                if (isShowErrorToast)
                    // Code "401" gives BaseException(401, msg), and the body is not emitted, so
                    // the live data keeps its last value.
                    viewModel.handleError(BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg))

                if (isShowErrorView)
                    viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }

        } catch (e: Exception) {
            // Failures while handling the response are ignored
        }
    }
}
