/*
 * Posts a loading view state and sets the loading flag on the view model. It does this only when
 * loading on start is requested and this is the first load.
 */
package com.jallaza.zallezo.subscription.bizmessage.viewmodel

import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageResponse
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal fun queryMessageOrNotifyByPageOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    collector: FlowCollector<SubsResponseBean<MessageOrNotifyByPageResponse>>
) {
    // If either flag is false, nothing is posted.
    if (isShowLoadingOnStart) {
        if (isFirstTimeLoad) {
            model._viewState.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_LOADING
                )
            )
            model.loadingLiveDate.postValue(true)
        }
    }
}
