/*
 * Shows loading before the JumpEContractsList flow starts, only when isShowLoadingOnStart and
 * isFirstTimeLoad are both true. It emits nothing, so collection goes on to the flow's own values.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.jallaza.zallezo.subscription.bizmine.data.bean.JumpEContractsList
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class JumpEContractsLoadingCollector(
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel
) :
    suspend (FlowCollector<SubsResponseBean<JumpEContractsList>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SubsResponseBean<JumpEContractsList>>) {
        if (!isShowLoadingOnStart) return
        // With isShowLoadingOnStart true but isFirstTimeLoad false, neither loading signal is
        // posted.
        if (isFirstTimeLoad) {
            // Both the view state and loadingLiveDate are set, so observers of either one see
            // loading.
            viewModel._viewState.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_LOADING
                )
            )
            viewModel.loadingLiveDate.postValue(true)
        }
    }

}
