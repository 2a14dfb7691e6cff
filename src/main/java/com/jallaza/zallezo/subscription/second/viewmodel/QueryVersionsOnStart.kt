/*
 * Posts the loading view state and sets loadingLiveDate to true on the shared SubsViewModel,
 * emitting nothing to the collector.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.VersionData
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SubsResponseBean<List<VersionData>>>.queryVersionsOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel
) {
    if (!isShowLoadingOnStart) {
        return
    }
    // When isFirstTimeLoad is false, nothing is posted even if isShowLoadingOnStart is true, so
    // later loads show no loading state.
    if (isFirstTimeLoad) {
        viewModel._viewState.postValue(
            ViewStateWithMsg(state = ViewState.STATE_LOADING)
        )
        viewModel.loadingLiveDate.postValue(true)
    }


}
