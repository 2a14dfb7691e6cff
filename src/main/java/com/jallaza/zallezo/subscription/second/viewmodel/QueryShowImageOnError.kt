/*
 * Logs an image query failure and, if asked, passes only its message to the view model, dropping
 * the original exception type.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

fun queryShowImageOnError(model: SubsViewModel, isShowErrorToast: Boolean, e: Throwable) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) {
        model.handleError(Throwable(e.message))
    }
}
