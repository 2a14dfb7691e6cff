/*
 * Start step for an emergency-edit flow that shows loading only on a first load where loading was
 * asked for. It posts the loading view state and sets the loading flag, and sends nothing to the
 * collector.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun editEmergencyOnStart(
    collector: FlowCollector<SubsResponseBean<Any?>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
) {
    if (!isShowLoadingOnStart){
        return
    }
    // If loading is requested but isFirstTimeLoad is false, nothing is posted, so later reloads
    // show no loading.
    if (isFirstTimeLoad) {
        model._viewState.postValue(
            ViewStateWithMsg(
                state = ViewState.STATE_LOADING
            )
        )
        model.loadingLiveDate.postValue(true)
    }
}
