/*
 * Returns a handler shaped for Flow.catch that logs the failure. If isShowErrorToast is set, it
 * hands handleError a new Throwable holding only the message. Unlike the like-count catch, it
 * posts no view state.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.SubsAmountDetail
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

fun SubsViewModel.queryListBySubscriptionNoOnError(isShowErrorToast: Boolean): suspend FlowCollector<SubsResponseBean<List<SubsAmountDetail>>>.(Throwable) -> Unit =
    {
        LogUtils.d(it.toString())
        if (isShowErrorToast) {
            handleError(Throwable(it.message))
        }
    }
