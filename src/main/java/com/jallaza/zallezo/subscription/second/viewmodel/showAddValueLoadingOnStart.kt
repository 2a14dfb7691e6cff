/*
 * Marks the view model as loading when the add-value response flow starts, if loading is enabled
 * and this is the first load.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.AddValueServiceData
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun showAddValueLoadingOnStart(
    collector: FlowCollector<SubsResponseBean<List<AddValueServiceData>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel
) {
    if (!isShowLoadingOnStart) return

    // With isShowLoadingOnStart true but isFirstTimeLoad false, nothing is posted.
    if (isFirstTimeLoad) {
        viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        // postValue lets this run off the main thread.
        viewModel.loadingLiveDate.postValue(true)
    }
}
