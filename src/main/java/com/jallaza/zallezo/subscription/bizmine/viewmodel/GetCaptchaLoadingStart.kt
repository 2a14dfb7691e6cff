/*
 * Posts a loading view state and sets loadingLiveDate to true when the captcha flow starts, but
 * only if both isShowLoadingOnStart and isFirstTimeLoad are true.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class GetCaptchaLoadingStart(
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel
) : suspend (FlowCollector<SubsResponseBean<Any>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SubsResponseBean<Any>>) {
        // The early return when loading is disabled means isFirstTimeLoad is not consulted in that
        // case.
        if (!isShowLoadingOnStart) {
            return
        }
        if(isFirstTimeLoad) {
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            viewModel.loadingLiveDate.postValue(true)
        }
    }
}
