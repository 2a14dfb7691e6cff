/*
 * Runs when collection of the new-gifts flow starts. It switches the page into its loading state
 * only when both isShowLoadingOnStart and isFirstTimeLoad are true. It emits nothing, so the first
 * value still comes from upstream.
 */
package com.jallaza.zallezo.subscription.bizhome.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

class NewGiftsOnStartBlock(
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel
) :
    suspend (FlowCollector<SubsResponseBean<List<MineCardInfo>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SubsResponseBean<List<MineCardInfo>>>) {
        if (!isShowLoadingOnStart) return

        // On later loads, nothing is posted and the current view stays as it is.
        if (isFirstTimeLoad) {
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            viewModel.loadingLiveDate.postValue(true)
        }
    }
}
