/*
 * Posts STATE_LOADING and sets loadingLiveDate only when both flags are true. For example, (true,
 * false) leaves both untouched.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal fun SubsViewModel.showRefundLoading(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
) {
    if (!isShowLoadingOnStart) return
    if (isFirstTimeLoad) {
        _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        loadingLiveDate.postValue(true)
    }
}
