package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<Any>.modifyAuditLiveData(
    flow: Flow<Any>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // onStart posts loading before upstream runs; catch handles only upstream failures, so
    // exceptions thrown inside the collector bypass it.
    flow.onStart(modifyAuditOnStart(isShowLoadingOnStart, isFirstTimeLoad, viewModel))
        .catch(modifyAuditOnError(isShowErrorToast, viewModel))
        .collect(modifyAuditCollector(viewModel, this, isShowErrorToast, isShowErrorView))
}
