/*
 * Runs the commit-audit request flow inside a LiveData builder. It wraps the flow with this
 * package's start, error and collect handlers, and successful bodies are emitted into the receiver
 * scope.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

internal suspend fun LiveDataScope<Any?>.commitAuditLiveData(
    flow: Flow<SubsResponseBean<Any>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // catch comes after onStart, so it also handles failures thrown there. Failures in the
    // collector are downstream of it and are handled inside the collector.
    flow.onStart(commitAuditOnStart(isShowLoadingOnStart, isFirstTimeLoad, model))
        .catch(commitAuditOnError(isShowErrorToast, model))
        .collect(commitAuditCollector(model, this, isShowErrorToast, isShowErrorView))
}
