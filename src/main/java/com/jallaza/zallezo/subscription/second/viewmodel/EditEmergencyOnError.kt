/*
 * Error step for an emergency-edit flow: it logs the throwable and, if toasts are wanted, passes
 * the view model a new Throwable that carries only the original message.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun editEmergencyOnError(
    collector: FlowCollector<SubsResponseBean<Any?>>,
    e: Throwable,
    isShowErrorToast: Boolean,
    model: SubsViewModel,
) {
    LogUtils.d(e.toString())
    if (isShowErrorToast){
        model.handleError(Throwable(e.message))
    }
}
