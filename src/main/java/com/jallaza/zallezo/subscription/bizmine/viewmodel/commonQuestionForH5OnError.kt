/*
 * Logs a flow failure and, if the toast flag is set, passes a Throwable holding only its message
 * to handleError.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

fun commonQuestionForH5OnError(
    e: Throwable,
    isShowErrorToast: Boolean,
    model: SubsViewModel
) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) {
        model.handleError(Throwable(e.message))
    }
}
