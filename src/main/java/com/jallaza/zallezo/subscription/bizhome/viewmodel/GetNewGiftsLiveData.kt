/*
 * Feeds a flow of gift-card responses into a LiveData scope. The start, error and per-response
 * steps are delegated to three helpers, which receive the matching flags and the shared
 * SubsViewModel.
 */
package com.jallaza.zallezo.subscription.bizhome.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<List<MineCardInfo>>.getNewGiftsLiveData(
    flow: Flow<SubsResponseBean<List<MineCardInfo>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    subsViewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {

    flow
        .onStart {
            getNewGiftsOnStart(isShowLoadingOnStart, isFirstTimeLoad, subsViewModel)
        }
        .catch { e ->
            getNewGiftsOnError(e, isShowErrorToast, subsViewModel)
        }
        .collectLatest {
            // The `this` here is the LiveDataScope receiver. Anything this helper throws is not
            // seen by the catch above, because catch only covers upstream and onStart.
            getNewGiftsOnCollect(it, subsViewModel, this, isShowErrorToast, isShowErrorView)
        }
}
