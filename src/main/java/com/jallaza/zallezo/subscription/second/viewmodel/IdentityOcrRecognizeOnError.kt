/*
 * Logs an ID-card OCR flow failure and, only when the flag is set, passes a new Throwable with
 * just its message to the view model's error handler.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.OCRIdCard
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SubsResponseBean<OCRIdCard>>.identityOcrRecognizeOnError(
    isShowErrorToast: Boolean,
    model: SubsViewModel,
    e: Throwable
) {
    LogUtils.d(e.toString())
    if (isShowErrorToast) {
        model.handleError(Throwable(e.message))
    }
}
