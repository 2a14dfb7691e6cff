/*
 * Supplies the onStart action that marks the commit-audit page as loading before the upstream
 * request runs.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal fun commitAuditOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel
): suspend FlowCollector<SubsResponseBean<Any>>.() -> Unit {
    return {
        // Both flags must be true. With isShowLoadingOnStart true and isFirstTimeLoad false
        // nothing is posted, so later loads keep the current view state and loadingLiveDate.
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                model.loadingLiveDate.postValue(true)
            }
        }
    }
}
