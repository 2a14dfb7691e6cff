/*
 * Supplies the suspend block for a liveData builder that loads a page of SubOrderInfo by wrapping
 * the given response flow with a start hook, an error hook and a per-item collector.
 * queryByPageOnStart runs before the first item, queryByPageOnError receives exceptions from
 * upstream, and QueryByPageCollector handles each bean. errorBlock is handed only to the
 * collector, so it is called for non-zero response codes and never for flow exceptions.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmine.data.bean.SubOrderInfo
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class QueryByPageLiveDataBlock(
    private val flow: Flow<SubsResponseBean<SubOrderInfo>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val model: SubsViewModel,
    private val isShowErrorToast: Boolean,
    private val errorBlock: (BaseException) -> Unit,
    private val isShowErrorView: Boolean,
) : suspend (LiveDataScope<SubOrderInfo>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<SubOrderInfo>) {
        val onStart = queryByPageOnStart(isShowLoadingOnStart, isFirstTimeLoad, model)
        val onError = queryByPageOnError(isShowErrorToast, model)
        val collector = QueryByPageCollector(
            model = model,
            scope = scope,
            errorBlock = errorBlock,
            isShowErrorToast = isShowErrorToast,
            isShowErrorView = isShowErrorView
        )
        // Both hooks receive the FlowCollector (this) along with their other arguments, unlike the
        // card-count hooks; catch sits after onStart, so exceptions from the start hook also reach
        // onError.
        flow
            .onStart { onStart(this) }
            .catch { e -> onError(this, e) }
            .collect { bean ->
                collector.invoke(bean)
            }
    }
}
