/*
 * Logs a failure caught in the message-or-notify flow and reports it only when the toast flag is
 * set. Nothing is emitted to the collector, so the flow ends without a value.
 */
package com.jallaza.zallezo.subscription.bizmessage.viewmodel

import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageResponse
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun queryMessageOrNotifyCatch(
    collector: FlowCollector<SubsResponseBean<MessageOrNotifyByPageResponse>>,
    e: Throwable,
    isShowErrorToast: Boolean,
    model: SubsViewModel,
) {
    LogUtils.d("$e")
    if (isShowErrorToast) {
        // Only the message is rewrapped, so the original exception type and stack trace are not
        // passed on.
        model.handleError(Throwable(e.message))
    }
}
