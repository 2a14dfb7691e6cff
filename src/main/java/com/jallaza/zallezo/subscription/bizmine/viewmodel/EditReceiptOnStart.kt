/*
 * Before the response flow starts, posts STATE_LOADING and sets the loading flag, only when both
 * loading-on-start and first-time-load are true.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.FlowCollector

class EditReceiptOnStart (
    private val isShowLoadingOnStart:Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel
){
    suspend operator fun invoke(flowCollector: FlowCollector<SubsResponseBean<Any>>) {
        // With loading-on-start off, isFirstTimeLoad is ignored and nothing is posted, so the
        // current view state stays.
        if (!isShowLoadingOnStart) return
        if (isFirstTimeLoad){
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            viewModel.loadingLiveDate.postValue(true)
        }
    }
}
