/*
 * Posts the loading view state and sets loadingLiveDate to true, but only on a first load with
 * loading on start enabled, like the onStart step of commitAuditLiveData.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

fun showHotlinesLoading(
    viewModel: SubsViewModel,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean
) {
    if (isShowLoadingOnStart && isFirstTimeLoad) {
        viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        viewModel.loadingLiveDate.postValue(true)
    }
}
