/*
 * Logs a failure thrown upstream in the city-list flow and, when isShowErrorToast is set, reports
 * it through viewModel.handleError. It emits nothing in place of the failure, so collection ends
 * normally after it.
 */
package com.jallaza.zallezo.subscription.bizhome.viewmodel

import com.zallezo.subscription.common.second.data.CityDataBean
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class CityListCatchBlock(private val isShowErrorToast: Boolean,
                         private val viewModel: SubsViewModel) :
    suspend (FlowCollector<SubsResponseBean<List<CityDataBean>>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<SubsResponseBean<List<CityDataBean>>>,
        throwable: Throwable
    ) {
        LogUtils.d(throwable.toString())
        if (isShowErrorToast){
            // Only the message is carried over; the original exception type and cause are dropped.
            viewModel.handleError(Throwable(message = throwable.message))
        }

    }

}
