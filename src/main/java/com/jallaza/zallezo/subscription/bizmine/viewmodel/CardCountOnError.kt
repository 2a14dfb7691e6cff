/*
 * Logs an exception from the card-count flow at debug level and, when toasts are on, passes only
 * its message to handleError inside a new Throwable.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

class CardCountOnError(
    private val isShowErrorToast:Boolean,
    private val model: SubsViewModel
) {
    suspend operator fun invoke(e:Throwable){
        LogUtils.d("$e")
        if (isShowErrorToast) {
            model.handleError(Throwable(e.message))
        }
    }
}
