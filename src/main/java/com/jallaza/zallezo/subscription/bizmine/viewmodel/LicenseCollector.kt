/*
 * Handles each licence list response. Code "0" posts completion and emits the
 * List<VipLicencesBack> body into the LiveDataScope. Any other code is wrapped in a BaseException
 * with the response message, which goes to handleError if isShowErrorToast is set.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.bizmine.data.bean.VipLicencesBack
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal class LicenseCollector(
    private val viewModel: SubsViewModel,
    private val scope: LiveDataScope<List<VipLicencesBack>>,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) :
    suspend (SubsResponseBean<List<VipLicencesBack>>) -> Unit {

    override suspend fun invoke(bean: SubsResponseBean<List<VipLicencesBack>>) {
        try {
            // STATE_COMPLETED is posted first, and an error code with isShowErrorView set then
            // posts STATE_ERROR, which is the value left in place.
            viewModel._viewState.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_COMPLETED
                )
            )
            if (bean.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                scope.emit(bean.body)
            } else {
                // A non-numeric code is reported as CODE_DEFAULT.
                val throwable = BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg)
                if (isShowErrorToast)
                    // For code "500" this is BaseException(500, msg), and nothing is emitted, so
                    // the live data keeps its previous list.
                    viewModel.handleError(BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg))

                if (isShowErrorView)
                    viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }

        } catch (e: Exception) {
            // Failures while handling the response are ignored
        }
    }
}
