/*
 * Posts the loading view state and sets the loading flag only when loading is requested and this
 * is the first load; otherwise it posts nothing.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

fun SubsViewModel.showLoadingOnStart(isShowLoadingOnStart: Boolean, isFirstTimeLoad: Boolean) {
    if (!isShowLoadingOnStart) return
    if (isFirstTimeLoad) {
        _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        loadingLiveDate.postValue(true)
    }
}
