package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询订单持有权益
 */
internal fun queryOrderInfoRightsOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
): suspend FlowCollector<SubsResponseBean<List<RightsInfo>>>.() -> Unit = onStart@{
    // Loading is posted only when both flags are true.
    if (!isShowLoadingOnStart) {
        return@onStart
    }
    if (isFirstTimeLoad) {
        // postValue lets this run on any thread, and delivery happens later on the main thread.
        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveDate.postValue(true)
    }
}
