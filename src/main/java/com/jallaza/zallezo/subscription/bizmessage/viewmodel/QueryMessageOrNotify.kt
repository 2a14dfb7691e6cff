/*
 * Runs a paged message-or-notify request flow and routes each stage to a helper. onStart hands its
 * collector to the start helper for the loading state, catch hands failures to
 * queryMessageOrNotifyCatch, and each emitted response goes to queryMessageOrNotifyCollect, which
 * posts success bodies into liveDataScope.
 */
package com.jallaza.zallezo.subscription.bizmessage.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageResponse
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun queryMessageOrNotify(
    liveDataScope: LiveDataScope<MessageOrNotifyByPageResponse>,
    flow: Flow<SubsResponseBean<MessageOrNotifyByPageResponse>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) {
    // catch is placed after onStart, so it also sees failures thrown there. It only handles
    // upstream errors, so anything thrown inside the collect lambda skips it and reaches the
    // caller.
    flow.onStart { queryMessageOrNotifyByPageOnStart(isShowLoadingOnStart, isFirstTimeLoad, model, this) }
        .catch { e ->
            queryMessageOrNotifyCatch(this, e, isShowErrorToast, model)
        }
        .collect { bean ->
            queryMessageOrNotifyCollect(liveDataScope, bean, model, isShowErrorToast, isShowErrorView)
        }
}
