/*
 * Runs a string flow into a LiveData scope, with start, error and per-item handling each supplied
 * by a helper; the collector receives this scope and subsBlock, so it decides what is emitted.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

internal suspend fun LiveDataScope<Any>.newsLikeRecordLiveData(
    flow: Flow<String>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    subsBlock: (String) -> Any?,
    isShowErrorView: Boolean
) {
    // Each helper is called once here to build its handler.
    flow.onStart(newsLikeRecordOnStart(isShowLoadingOnStart, isFirstTimeLoad, model))
        .catch(newsLikeRecordOnError(isShowErrorToast, model))
        .collect(newsLikeRecordCollector(model, subsBlock, this, isShowErrorToast, isShowErrorView))
}
