/*
 * Provides the onStart action for a rights-info flow in two forms with the same logic. One is a
 * class implementing the suspend function type that onStart accepts; the other is a factory
 * returning a lambda with a FlowCollector receiver. Both post the loading view state and the
 * loading flag only when loading is requested and this is the first load. Neither emits anything,
 * so the upstream starts unchanged.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class QueryOrderInfoRightsOnStart(
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel
) : suspend (FlowCollector<SubsResponseBean<List<RightsInfo>>>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<SubsResponseBean<List<RightsInfo>>>) {
        if (!isShowLoadingOnStart) {
            return
        }
        // When isFirstTimeLoad is false nothing is posted, and the view keeps its current state
        // during the query.
        if (isFirstTimeLoad) {
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            viewModel.loadingLiveDate.postValue(true)
        }
    }
}

/**
 * 查询订单持有权益
 */
internal fun queryOrderInfoRightsOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
): suspend FlowCollector<SubsResponseBean<List<RightsInfo>>>.() -> Unit = onStart@{
    // A false flag returns before the first-load check, so both flags must be true for the loading
    // state to appear.
    if (!isShowLoadingOnStart) {
        return@onStart
    }
    if (isFirstTimeLoad) {
        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveDate.postValue(true)
    }
}
