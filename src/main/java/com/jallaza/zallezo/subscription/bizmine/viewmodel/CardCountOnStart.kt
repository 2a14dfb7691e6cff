/*
 * Runs before the card-count flow starts. Only when loading display is enabled and this is the
 * first load does it set the page to STATE_LOADING and raise loadingLiveDate; otherwise it does
 * nothing.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

class CardCountOnStart(
    private val isShowLoadingOnStart:Boolean,
    private val isFirstTimeLoad:Boolean,
    private val model: SubsViewModel
) {
    suspend operator fun invoke(){
        if (!isShowLoadingOnStart) {
            return
        }
        if (isFirstTimeLoad) {
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            model.loadingLiveDate.postValue(true)
        }
    }
}
