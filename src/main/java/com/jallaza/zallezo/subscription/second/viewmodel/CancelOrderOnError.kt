/*
 * Logs a cancel-order failure and, if a toast is wanted, hands only its message to the model,
 * wrapped in a new Throwable.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

internal fun logAndToastCancelOrderError(
    e: Throwable,
    isShowErrorToast: Boolean,
    model: SubsViewModel,
) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) {
        model.handleError(Throwable(e.message))
    }
}
