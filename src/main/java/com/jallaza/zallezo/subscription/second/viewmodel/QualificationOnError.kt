/*
 * Logs an upstream flow failure. When isShowErrorToast is set, it also hands model.handleError a
 * new Throwable that carries only the failure's message.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

fun QualificationOnError(
    isShowErrorToast: Boolean,
    model: SubsViewModel,
    it: Throwable
) {
    LogUtils.d("$it")
    if (isShowErrorToast) {
        model.handleError(Throwable(it.message))
    }
}
