/*
 * Start action for the licence-list flow: it posts STATE_LOADING and sets loadingLiveDate to true
 * only when isShowLoadingOnStart and isFirstTimeLoad are both true, and it emits no value.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.jallaza.zallezo.subscription.bizmine.data.bean.VipLicencesBack
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class LicenseLoadingCollector(
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel
) :
    suspend (FlowCollector<SubsResponseBean<List<VipLicencesBack>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SubsResponseBean<List<VipLicencesBack>>>) {
        // This is checked first, so isFirstTimeLoad matters only when loading on start is
        // requested; for example, false and true posts nothing.
        if (!isShowLoadingOnStart) return
        if (isFirstTimeLoad) {
            viewModel._viewState.postValue(
                ViewStateWithMsg(
                    state = ViewState.STATE_LOADING
                )
            )
            viewModel.loadingLiveDate.postValue(true)
        }
    }

}
