package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.jallaza.zallezo.subscription.bizmine.data.bean.VipLicencesBack
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs every flow exception. It passes the exception to handleError only when isShowErrorToast is
 * set, and ends loading: STATE_ERROR when isShowErrorView is set, else STATE_COMPLETED.
 */
internal class LicenseErrorCollector(
    private val isShowErrorToast: Boolean,
    private val viewModel: SubsViewModel,
    private val isShowErrorView: Boolean
) :
    suspend (FlowCollector<SubsResponseBean<List<VipLicencesBack>>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<SubsResponseBean<List<VipLicencesBack>>>,
        e: Throwable
    ) {
        LogUtils.d(e.toString())
        if (isShowErrorToast) {
            // The new Throwable keeps only the message, so the original type and stack trace are
            // dropped.
            viewModel.handleError(Throwable(e.message))
        }
        viewModel._viewState.postValue(
            ViewStateWithMsg(
                state = if (isShowErrorView) ViewState.STATE_ERROR else ViewState.STATE_COMPLETED
            )
        )
    }

}
