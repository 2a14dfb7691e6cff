/*
 * Pipes one response flow into a LiveData builder scope using three steps that are not shown here:
 * a start step, an error step and a per-item collect step.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<Any>.modifyAuditLiveData(
    flow: Flow<SubsResponseBean<Any>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // Flow semantics put catch after onStart, so catch handles failures from the start step and
    // the upstream flow. Exceptions thrown inside collect are downstream of catch and escape this
    // function.
    flow.onStart { modifyAuditFetchLiveDataOnStart(isShowLoadingOnStart, isFirstTimeLoad, viewModel) }
        .catch { modifyAuditFetchLiveDataOnError(it, isShowErrorToast, viewModel) }
        .collect { modifyAuditFetchLiveDataCollect(it, viewModel, isShowErrorToast, isShowErrorView) }
}
