/*
 * Feeds a flow of card-history responses into a LiveData builder scope, with loading, error and
 * result handling done by the view-model helpers. The helpers run in this order: the start hook,
 * then the result handler for each response. Exceptions thrown upstream go to the error helper
 * instead.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RecordsBean
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<RecordsBean<MineCardInfo>>.queryCardHistoryLiveData(
    flow: Flow<SubsResponseBean<RecordsBean<MineCardInfo>>>,
    viewModel: SubsViewModel,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // onStart runs before the flow is collected, so loading is posted before any request result.
    // catch only sees exceptions from upstream, not from the collect block, which is why
    // queryCardHistoryOnResult handles its own failures.
    flow.onStart {
        viewModel.queryCardHistoryOnStart(isShowLoadingOnStart, isFirstTimeLoad)
    }.catch { e ->
        viewModel.queryCardHistoryOnError(e, isShowErrorToast)
    }.collect { bean ->
        queryCardHistoryOnResult(viewModel, bean, isShowErrorToast, isShowErrorView)
    }
}
