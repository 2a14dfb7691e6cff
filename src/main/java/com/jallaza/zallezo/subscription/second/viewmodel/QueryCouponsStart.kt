/*
 * Posts the loading page state and loading flag for a coupon query, but only when loading on start
 * is requested and this is the first load; it emits nothing.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.CouponInfo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SubsResponseBean<List<CouponInfo>>>.queryCouponsStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel
) {

    if (!isShowLoadingOnStart) {
        return
    }

    if (isFirstTimeLoad) {
        model._viewState
            .postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        // Both values use postValue, so this can run off the main thread.
        model.loadingLiveDate.postValue(true)
    }
}
