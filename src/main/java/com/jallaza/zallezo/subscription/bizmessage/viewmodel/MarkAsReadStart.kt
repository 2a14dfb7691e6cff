/*
 * Shows the loading state before a mark-as-read request only when both showLoading and firstTime
 * are true. For example, a later call with firstTime false posts nothing.
 */
package com.jallaza.zallezo.subscription.bizmessage.viewmodel

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

fun markAsReadStart(showLoading: Boolean, firstTime: Boolean, base: SubsViewModel) {
    if (showLoading.not()) return
    if (firstTime) {
        base._viewState.postValue(ViewStateWithMsg(null, ViewState.STATE_LOADING))
        base.loadingLiveDate.postValue(true)
    }
}
