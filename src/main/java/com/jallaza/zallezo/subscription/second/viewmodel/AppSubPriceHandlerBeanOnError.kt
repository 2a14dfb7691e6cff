/*
 * Logs a price-flow failure and, if a toast is wanted, passes only its message on, wrapped in a
 * new Throwable.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

internal fun logAndToastPriceError(
    e: Throwable,
    isShowErrorToast: Boolean,
    model: SubsViewModel,
) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) {
        model.handleError(Throwable(e.message))
    }
}
