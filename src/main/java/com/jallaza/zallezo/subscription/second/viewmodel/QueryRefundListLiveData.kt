/*
 * Connects a refund list response flow to a LiveData builder: onStart may show loading first,
 * catch reports upstream failures, and each response is passed to queryRefundListEmit.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.CarRefundListReponse
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<List<CarRefundListReponse>>.queryRefundListLiveData(
    flow: Flow<SubsResponseBean<List<CarRefundListReponse>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) {
    flow.onStart {
        queryRefundListOnStart(model, isShowLoadingOnStart, isFirstTimeLoad)
    }.catch { e: Throwable ->
        queryRefundListOnError(model, isShowErrorToast, e)
    }.collect {
        // catch sits upstream of this block, so failures thrown here are left to
        // queryRefundListEmit's own try; a caught upstream error ends the flow without emitting
        // anything.
        queryRefundListEmit(model, isShowErrorToast, isShowErrorView, it)
    }
}
