/*
 * Logs a failed color-list load and, when isShowErrorToast is set, passes the model a new
 * Throwable carrying only the message.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

internal suspend fun handleColorListError(
    e: Throwable,
    isShowErrorToast: Boolean,
    model: SubsViewModel,
) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) {
        model.handleError(Throwable(e.message))
    }
}
