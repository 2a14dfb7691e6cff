/*
 * Handles an exception thrown upstream of the subscription-number flow. It logs the exception and,
 * when isShowErrorToast is set, gives handleError a new Throwable carrying only the message.
 * Nothing is emitted and no error view state is posted.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.jallaza.zallezo.subscription.bizmine.data.bean.ResponseOrderId
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

internal class GetBySubscriptionNoError(
    private val isShowErrorToast: Boolean,
    private val viewModel: SubsViewModel
) : suspend (FlowCollector<SubsResponseBean<ResponseOrderId>>, Throwable) -> Unit  {
    override suspend fun invoke(
        collector: FlowCollector<SubsResponseBean<ResponseOrderId>>,
        e: Throwable
    ) {
        LogUtils.d(e.toString())
        if (isShowErrorToast) {
            viewModel.handleError(Throwable(e.message))
        }
    }

}
