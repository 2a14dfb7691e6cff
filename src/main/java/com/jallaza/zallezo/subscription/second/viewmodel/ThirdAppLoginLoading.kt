/*
 * Start step for the third-app login flow. Loading is shown only when both isShowLoadingOnStart
 * and isFirstTimeLoad are true; any other combination does nothing, so later loads run without a
 * loading screen.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

class ThirdAppLoginLoading(
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<SubsResponseBean<UserInfoBean>>) {
        if (!isShowLoadingOnStart) return
        if (isFirstTimeLoad) {
            // Both the page view state and the separate loading flag are set.
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            viewModel.loadingLiveDate.postValue(true)
        }
    }
}
