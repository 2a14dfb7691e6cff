/*
 * Posts the loading page state and loading flag only on a first load with loading enabled. Any
 * other combination leaves the state untouched.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

fun SubsViewModel.showRecordLoading(isShowLoadingOnStart: Boolean, isFirstTimeLoad: Boolean) {
    if (!isShowLoadingOnStart) {
        return
    }
    if (isFirstTimeLoad) {
        _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        loadingLiveDate.postValue(true)

    }
}
