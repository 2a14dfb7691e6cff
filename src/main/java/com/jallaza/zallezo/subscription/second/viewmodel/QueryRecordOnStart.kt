/*
 * Shows the loading state before a record query runs.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

fun queryRecordOnStart(
    model: SubsViewModel,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
) {
    // Loading is posted only when both flags are true; any other pair of values posts nothing.
    if (!isShowLoadingOnStart) {
        return
    }
    if (isFirstTimeLoad) {
        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveDate.postValue(true)
    }
}
