/*
 * Logs a banner request failure and, when asked, passes handleError a new Throwable that carries
 * only the failure's message.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

internal fun SubsViewModel.getBannerOnError(
    isShowErrorToast: Boolean,
    error: Throwable
) {
    LogUtils.d("$error")
    if (isShowErrorToast) {
        handleError(Throwable(error.message))
    }
}
