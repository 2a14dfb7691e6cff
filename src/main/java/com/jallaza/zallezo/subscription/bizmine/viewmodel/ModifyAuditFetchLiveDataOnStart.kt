/*
 * Shows loading only on a first load that asks for it, matching the onStart step in fetchLiveData.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

fun modifyAuditFetchLiveDataOnStart(
    isShowLoadingOnStart: Boolean, isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel
) {
    if (isShowLoadingOnStart) {
        if (isFirstTimeLoad) {
            // postValue lets this run off the main thread, and the view state and the loading flag
            // are set together.
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            viewModel.loadingLiveDate.postValue(true)
        }
    }
}
