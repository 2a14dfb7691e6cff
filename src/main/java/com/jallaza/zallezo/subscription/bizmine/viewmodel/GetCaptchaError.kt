/*
 * Handles exceptions thrown upstream of the captcha flow. It logs the exception and, if
 * isShowErrorToast is set, hands handleError a new Throwable holding only the message, so the
 * original type and stack trace are dropped.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

internal class GetCaptchaError(
    private val isShowErrorToast: Boolean,
    private val viewModel: SubsViewModel
) : suspend (FlowCollector<SubsResponseBean<Any>>, Throwable) -> Unit  {
    override suspend fun invoke(
        collector: FlowCollector<SubsResponseBean<Any>>,
        e: Throwable
    ) {
        LogUtils.d(e.toString())
        if (isShowErrorToast) {
            viewModel.handleError(Throwable(e.message))
        }
    }

}
