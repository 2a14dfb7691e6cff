/*
 * Builds the onStart step for the paged order-query flow. Before the upstream flow starts, it
 * posts the loading view state and raises the loading flag.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.jallaza.zallezo.subscription.bizmine.data.bean.SubOrderInfo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

fun queryByPageOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel
): suspend (FlowCollector<SubsResponseBean<SubOrderInfo>>) -> Unit =
    {
        if (isShowLoadingOnStart) {
            // Loading is shown only when both flags are true. Later page loads pass false for
            // isFirstTimeLoad and post nothing.
            if (isFirstTimeLoad) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                viewModel.loadingLiveDate.postValue(true)
            }
        }
    }
