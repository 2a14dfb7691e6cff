/*
 * Posts the loading state and sets loadingLiveDate only when isShowLoadingOnStart and
 * isFirstTimeLoad are both true. In every other case it posts nothing, so the current view state
 * stays.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

fun QualificationOnStart(isShowLoadingOnStart: Boolean, isFirstTimeLoad: Boolean, model: SubsViewModel) {
    if (isShowLoadingOnStart) {
        if (isFirstTimeLoad) {
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            model.loadingLiveDate.postValue(true)
        }
    }
}
