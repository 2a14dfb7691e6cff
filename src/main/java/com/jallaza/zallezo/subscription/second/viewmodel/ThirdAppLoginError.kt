/*
 * Error step for the third-app login flow's catch. It logs the failure and, if toasts are enabled,
 * gives the view model a new Throwable with only the message, which drops the type, cause and
 * stack trace. It emits nothing.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class ThirdAppLoginError(
    private val isShowErrorToast: Boolean,
    private val viewModel: SubsViewModel ,
) {
    suspend operator fun invoke(collector: FlowCollector<SubsResponseBean<UserInfoBean>>, e: Throwable) {
        LogUtils.d(e.toString())
        if (isShowErrorToast) {
            viewModel.handleError(Throwable(e.message))
        }
    }
}
