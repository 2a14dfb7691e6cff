/*
 * Logs a failed card-list query, and passes its message to handleError only when the toast flag is
 * set.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

fun SubsViewModel.queryCardListOnError(
    e: Throwable, isShowErrorToast: Boolean
) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) {
        handleError(Throwable(e.message))
    }
}
