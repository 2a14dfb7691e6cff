/*
 * Posts the loading view state and sets loadingLiveDate to true only when both
 * isShowLoadingOnStart and isFirstTimeLoad are true; otherwise it does nothing. postValue lets it
 * run off the main thread.
 */
package com.jallaza.zallezo.subscription.bizhome.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

suspend fun updateOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    subsViewModel: SubsViewModel
) {
    if (!isShowLoadingOnStart) return
    if (isFirstTimeLoad) {
        subsViewModel._viewState.postValue(
            ViewStateWithMsg(state = ViewState.STATE_LOADING)
        )
        subsViewModel.loadingLiveDate.postValue(true)
    }
}
