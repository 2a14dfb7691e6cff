/*
 * Posts the loading view state and loading flag for a cancel-order request, only when loading on
 * start is wanted and this is the first load.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal fun showCancelOrderLoading(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
) {
    if (!isShowLoadingOnStart) return
    if (isFirstTimeLoad) {
        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveDate.postValue(true)
    }
}
