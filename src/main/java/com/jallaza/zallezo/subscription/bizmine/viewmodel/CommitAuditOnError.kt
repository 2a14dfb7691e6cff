/*
 * Supplies the commit-audit catch handler: every cause is logged, and it reaches handleError only
 * when the toast flag is set.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

internal fun commitAuditOnError(
    isShowErrorToast: Boolean,
    model: SubsViewModel
): suspend FlowCollector<SubsResponseBean<Any>>.(cause: Throwable) -> Unit {
    return { e ->
        LogUtils.d(e.toString())
        if (isShowErrorToast) {
            // Only the message is passed on, so the original exception type is lost. _viewState is
            // left as it was.
            model.handleError(Throwable(e.message))
        }
    }
}
