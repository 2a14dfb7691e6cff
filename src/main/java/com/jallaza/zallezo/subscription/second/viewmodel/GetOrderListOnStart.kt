/*
 * Shows the loading state when an order-list request starts.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal suspend fun GetOrderListOnStart(
    showLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    baseViewModel: SubsViewModel
) {
    if (!showLoadingOnStart) {
        return
    }
    // Loading shows only when both flags are true; a repeat load with showLoadingOnStart set posts
    // nothing.
    if (isFirstTimeLoad) {
        baseViewModel._viewState.postValue(ViewStateWithMsg(null, ViewState.STATE_LOADING))
        baseViewModel.loadingLiveDate.postValue(true)
    }
}
