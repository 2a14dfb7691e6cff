/*
 * Posts the loading view state and sets the loading LiveData to true when a receipt-list flow
 * starts, but only if isShowLoadingOnStart and isFirstTimeLoad are both true; otherwise nothing
 * happens and nothing is emitted.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.jallaza.zallezo.subscription.bizmine.data.bean.EditReceiptParams
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SubsResponseBean<MutableList<EditReceiptParams>>>.queryReceiptListOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel
) {
    if (isShowLoadingOnStart) {
        if (isFirstTimeLoad) {
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            viewModel.loadingLiveDate.postValue(true)
        }
    }
}
