/*
 * Logs a failed pay-again flow and, if asked, passes a new Throwable carrying only the message to
 * handleError.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

fun payAgainSubscriptionOnError(
    it: Throwable,
    isShowErrorToast: Boolean,
    model: SubsViewModel
) {
    LogUtils.d(it.toString())

    if (isShowErrorToast) {
        model.handleError(Throwable(it.message))
    }
}
