/*
 * Posts the loading view state and sets the loading flag before a VIP-info query. It does so only
 * when isShowLoadingOnStart and isFirstTimeLoad are both true, and does nothing otherwise.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal fun queryVipInfoOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel
) {
    if (!isShowLoadingOnStart) return
    if (isFirstTimeLoad) {
        viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        viewModel.loadingLiveDate.postValue(true)
    }
}
