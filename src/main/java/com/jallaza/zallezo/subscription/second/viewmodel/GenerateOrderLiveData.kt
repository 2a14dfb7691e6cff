/*
 * Connects an order-generation request flow to a LiveData builder: the start hook runs before the
 * request emits, upstream failures go to the error hook, and each response goes to
 * GenerateOrderCollector.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.second.data.bean.CheckCarOrders
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

internal suspend fun LiveDataScope<CheckCarOrders>.GenerateOrderLiveData(
    request: Flow<SubsResponseBean<CheckCarOrders>>,
    showLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    baseViewModel: SubsViewModel,
    showErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    request.onStart {
        GenerateOrderOnStart(showLoadingOnStart, isFirstTimeLoad, baseViewModel)
    }.catch {
        // The caught throwable is not passed on; only the toast flag and view model are.
        GenerateOrderOnError(showErrorToast, baseViewModel)
    }.collect {
        GenerateOrderCollector(it, baseViewModel, this, showErrorToast, isShowErrorView)
    }
}
