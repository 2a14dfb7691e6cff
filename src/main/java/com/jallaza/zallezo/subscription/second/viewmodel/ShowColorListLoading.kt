/*
 * Posts the loading state for a color-list load, in the same way that queryClauseLiveData does
 * inside its onStart. It acts only when isShowLoadingOnStart and isFirstTimeLoad are both true,
 * setting STATE_LOADING and loadingLiveDate to true. Otherwise it does nothing, and it never uses
 * its collector receiver.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.CarColorInfo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SubsResponseBean<List<CarColorInfo>>>.showColorListLoading(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
) {
    if (isShowLoadingOnStart && isFirstTimeLoad) {
        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        model.loadingLiveDate.postValue(true)
    }
}
