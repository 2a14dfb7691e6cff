/*
 * Returns an action shaped for Flow.onStart that posts the loading view state and sets
 * loadingLiveDate to true.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.SubsAmountDetail
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

fun SubsViewModel.queryListBySubscriptionNoOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
): suspend FlowCollector<SubsResponseBean<List<SubsAmountDetail>>>.() -> Unit = action@{
    // When loading is off, the first-load flag is ignored. Only the pair (true, true) posts
    // anything.
    if (!isShowLoadingOnStart) return@action
    if (isFirstTimeLoad) {
        _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        loadingLiveDate.postValue(true)
    }
}
