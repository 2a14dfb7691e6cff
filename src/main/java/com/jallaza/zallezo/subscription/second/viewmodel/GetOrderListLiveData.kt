/*
 * Runs an order-list request inside a LiveData builder: it shows loading before the request
 * starts, sends upstream failures with their throwable to GetOrderListOnError, and hands each
 * response to GetOrderListCollector together with errorBlock.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.second.data.bean.OrderListResponse
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

internal suspend fun LiveDataScope<OrderListResponse>.GetOrderListLiveData(
    request: Flow<SubsResponseBean<OrderListResponse>>,
    showLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    baseViewModel: SubsViewModel,
    showErrorToast: Boolean,
    errorBlock: (Throwable) -> Unit,
    isShowErrorView: Boolean
) {
    request.onStart {
        GetOrderListOnStart(showLoadingOnStart, isFirstTimeLoad, baseViewModel)
    }.catch { e ->
        GetOrderListOnError(showErrorToast, baseViewModel, e)
    }.collect {
        // this is the LiveDataScope receiver that successful bodies are emitted into; the catch
        // above does not see exceptions raised here.
        GetOrderListCollector(
            it,
            baseViewModel,
            this,
            errorBlock,
            showErrorToast,
            isShowErrorView
        )
    }
}
