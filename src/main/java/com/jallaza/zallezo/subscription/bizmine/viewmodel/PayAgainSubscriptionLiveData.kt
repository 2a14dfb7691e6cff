/*
 * Runs the pay-again request flow inside a LiveData builder. The start step posts loading state,
 * catch reports failures, and the collector handles each response and emits successful bodies
 * through this scope.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.subscription.common.second.data.H5PayInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<H5PayInfo>.payAgainSubscriptionLiveData(
    flow: Flow<SubsResponseBean<H5PayInfo>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // The collector receives this scope so it can emit. Because catch sits upstream of collect,
    // the collector relies on its own try block for errors.
    flow.onStart(payAgainOnStart(isShowLoadingOnStart, isFirstTimeLoad, viewModel))
        .catch(payAgainOnError(isShowErrorToast, viewModel))
        .collect(payAgainCollector(viewModel, this, isShowErrorToast, isShowErrorView))
}
