package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.jallaza.zallezo.subscription.bizmine.data.bean.VipLicencesBack
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs every flow exception. It passes the exception to handleError only when isShowErrorToast is
 * set.
 */
internal class LicenseErrorCollector(
    private val isShowErrorToast: Boolean,
    private val viewModel: SubsViewModel
) :
    suspend (FlowCollector<SubsResponseBean<List<VipLicencesBack>>>, Throwable) -> Unit {
    override suspend fun invoke(
        it: FlowCollector<SubsResponseBean<List<VipLicencesBack>>>,
        e: Throwable
    ) {
        LogUtils.d(e.toString())
        if (isShowErrorToast) {
            // The new Throwable keeps only the message, so the original type and stack trace are
            // dropped.
            viewModel.handleError(Throwable(e.message))
        }
    }

}
