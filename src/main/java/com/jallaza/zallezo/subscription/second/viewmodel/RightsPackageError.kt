/*
 * Error step for the rights-package flow's catch. It logs the failure and, if toasts are enabled,
 * passes the view model a new Throwable that carries only the message. Nothing is emitted, so the
 * flow ends empty.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.SubsRightsBean
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class RightsPackageError(
    private val isShowErrorToast: Boolean,
    private val viewModel: SubsViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<SubsResponseBean<SubsRightsBean>>, e: Throwable) {
        LogUtils.d(e.toString())
        if (isShowErrorToast) {
            viewModel.handleError(Throwable(e.message))
        }
    }
}
