/*
 * Posts the loading view state and sets loadingLiveDate to true only when both
 * isShowLoadingOnStart and isFirstTimeLoad are true; otherwise it does nothing.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SubsResponseBean<Any>>.queryLikeOnStart(
    isShowLoadingOnStart: Boolean,//是否显示 loading 页
    isFirstTimeLoad: Boolean,//是否首次加载
    viewModel: SubsViewModel,
) {
    if (isShowLoadingOnStart) {
        if (isFirstTimeLoad) {
            // postValue lets this run off the main thread; the value reaches observers later on
            // the main thread.
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            viewModel.loadingLiveDate.postValue(true)
        }
    }
}
