/*
 * Start hook for the ID-card OCR request that shows the loading state through the shared
 * SubsViewModel.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.OCRIdCard
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SubsResponseBean<OCRIdCard>>.identityOcrRecognizeOnStart(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel
) {
    // Both flags must be true; if either is false, neither the view state nor the loading flag
    // changes.
    if (isShowLoadingOnStart) {
        if (isFirstTimeLoad) {
            // postValue lets this run off the main thread; the loading state is posted before the
            // loading flag.
            model._viewState.postValue(
                ViewStateWithMsg(state = ViewState.STATE_LOADING)
            )
            model.loadingLiveDate.postValue(true)
        }
    }
}
