/*
 * Builds the onStart step for the pay-again flow, which runs before the upstream flow starts. It
 * switches the page to the loading state and raises the loading flag.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.H5PayInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

fun payAgainOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel
): suspend (FlowCollector<SubsResponseBean<H5PayInfo>>) -> Unit =
    {
        if (isShowLoadingOnStart) {
            // Both flags must be true. If either is false, nothing is posted, and the view and
            // loading flag keep their previous values.
            if (isFirstTimeLoad) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                viewModel.loadingLiveDate.postValue(true)
            }
        }
    }
