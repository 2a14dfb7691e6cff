/*
 * Logs a failure and, when the toast flag is set, hands handleError a new Throwable that keeps
 * only the message.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

fun jumpEContractsOnError(
    e: Throwable,
    isShowErrorToast: Boolean,
    model: SubsViewModel
) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) {
        model.handleError(Throwable(e.message))
    }
}
