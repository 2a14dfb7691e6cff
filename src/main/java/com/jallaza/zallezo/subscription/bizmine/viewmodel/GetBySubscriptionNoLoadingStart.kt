/*
 * Shows loading when the subscription-number flow starts, through onStart and before upstream
 * collection. It acts only when both isShowLoadingOnStart and isFirstTimeLoad are true, posting a
 * loading view state and setting loadingLiveDate to true. Otherwise it does nothing, so a call
 * with isFirstTimeLoad false runs without the loading view.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.jallaza.zallezo.subscription.bizmine.data.bean.ResponseOrderId
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class GetBySubscriptionNoLoadingStart(
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel
) : suspend (FlowCollector<SubsResponseBean<ResponseOrderId>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SubsResponseBean<ResponseOrderId>>) {
        if(isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                viewModel._viewState
                    .postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                viewModel.loadingLiveDate.postValue(true)
            }
        }
    }
}
