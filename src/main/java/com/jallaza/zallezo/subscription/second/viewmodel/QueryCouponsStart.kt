package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.CouponInfo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import e8.c_2

internal suspend fun c_2<SubsResponseBean<List<CouponInfo>>>.queryCouponsStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel
) {

    // Loading state and loading flag are posted only on a first load with loading enabled;
    // otherwise nothing is posted.
    if (!isShowLoadingOnStart) {
        return
    }

    if (isFirstTimeLoad) {
        model.get_viewState()
            .postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.getLoadingLiveDate().postValue(true)
    }
}
