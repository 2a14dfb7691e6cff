/*
 * Runs the create-receipt request flow inside a LiveData builder. The start, error and collect
 * handlers from this package surround it, and successful bodies are emitted into the receiver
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

internal suspend fun LiveDataScope<Any?>.createReceiptLiveData(
    flow: Flow<SubsResponseBean<Any>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // Because catch follows onStart, it covers errors from the start action and the request.
    // Errors from the collect action are downstream and stay inside the collector.
    flow.onStart(createReceiptOnStart(isShowLoadingOnStart, isFirstTimeLoad, model))
        .catch(createReceiptOnError(isShowErrorToast, model))
        .collect(createReceiptCollector(model, this, isShowErrorToast, isShowErrorView))
}
