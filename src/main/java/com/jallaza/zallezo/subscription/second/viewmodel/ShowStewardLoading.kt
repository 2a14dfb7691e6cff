/*
 * Posts STATE_LOADING and sets loadingLiveDate only when both flags are true. For example, (false,
 * true) returns at once and posts nothing.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal fun SubsViewModel.showStewardLoading(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
) {
    if (!isShowLoadingOnStart) return
    if (isFirstTimeLoad) {
        _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        loadingLiveDate.postValue(true)
    }
}
