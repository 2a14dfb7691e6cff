/*
 * Supplies the suspend block for a liveData builder that loads a CardCount by wrapping the given
 * response flow with three hooks. CardCountOnStart runs before the first item and may show
 * loading. CardCountOnError receives exceptions from upstream. CardCountCollector handles each
 * bean and emits successful bodies into the LiveDataScope.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmine.data.bean.CardCount
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class CardCountLiveDataBlock(
    private val flow: Flow<SubsResponseBean<CardCount>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val model: SubsViewModel,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) : suspend (LiveDataScope<CardCount>) -> Unit {
    /**
     * The hooks are built on each invoke, so every run of the block gets a collector tied to that
     * run's scope.
     */
    override suspend fun invoke(scope: LiveDataScope<CardCount>) {
        val onStart = CardCountOnStart(isShowLoadingOnStart, isFirstTimeLoad, model)
        val onError = CardCountOnError(isShowErrorToast, model)
        val collector = CardCountCollector(
            model = model,
            scope = scope,
            isShowErrorToast = isShowErrorToast,
            isShowErrorView = isShowErrorView
        )
        // catch comes after onStart, so it also handles exceptions thrown by the start hook;
        // exceptions thrown inside collect are not caught by it, which is why the collector has
        // its own try.
        flow
            .onStart { onStart() }
            .catch { e -> onError(e) }
            .collect { bean ->
               collector.invoke(bean)
            }
    }
}
