/*
 * Wires the pay-again flow into a LiveData scope: onStart may show loading, catch logs and reports
 * upstream failures, and each response goes to the collector with this scope as its emit target.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

internal suspend fun LiveDataScope<PayInfo>.payAgainSubscriptionLiveData(
    flow: Flow<SubsResponseBean<PayInfo>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    flow.onStart({
        payAgainSubscriptionOnStart(isShowLoadingOnStart, isFirstTimeLoad, model)
    }).catch {
        payAgainSubscriptionOnError(it, isShowErrorToast, model)
    }.collect {
        payAgainSubscriptionCollector(it, model, this, isShowErrorToast, isShowErrorView)
    }
}
