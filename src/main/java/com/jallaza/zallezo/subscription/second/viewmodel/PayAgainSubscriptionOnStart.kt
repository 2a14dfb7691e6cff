/*
 * Shows loading for the pay-again request only when both flags are true; in every other case
 * nothing is posted, so later loads stay silent.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

fun payAgainSubscriptionOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel
) {
    if (!isShowLoadingOnStart)
        return
    if (isFirstTimeLoad) {
        model._viewState.postValue(
            ViewStateWithMsg(
                state = ViewState.STATE_LOADING
            )
        )
        model.loadingLiveDate.postValue(true)
    }
}
