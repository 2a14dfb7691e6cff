/*
 * Shows the loading state at the start of a banner request, but only on a first-time load with
 * isShowLoadingOnStart set; otherwise it posts nothing.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal fun SubsViewModel.getBannerOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean
) {
    if (!isShowLoadingOnStart) return
    if (isFirstTimeLoad) {
        _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        loadingLiveDate.postValue(true)
    }
}
