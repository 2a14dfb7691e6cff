/*
 * Posts a loading view state and a true loading flag to the view model, but only when loading on
 * start is enabled and this is the first load.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

fun exchangeCouponStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel
) {
    if (!isShowLoadingOnStart) return
    if (isFirstTimeLoad) {
        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveDate.postValue(true)
    }
}
