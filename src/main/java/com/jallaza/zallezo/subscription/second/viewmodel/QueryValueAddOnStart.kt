/*
 * Runs before a value-add flow is collected and shows loading only for a first load with loading
 * enabled.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.ValueAddInfo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class QueryValueAddOnStart(
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel : SubsViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<SubsResponseBean<List<ValueAddInfo>>>) {
        if (!isShowLoadingOnStart) return
        // Both flags must be true: with isShowLoadingOnStart true and isFirstTimeLoad false,
        // neither the loading state nor loadingLiveDate is posted.
        if (isFirstTimeLoad) {
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            viewModel.loadingLiveDate.postValue(true)
        }
    }
}
