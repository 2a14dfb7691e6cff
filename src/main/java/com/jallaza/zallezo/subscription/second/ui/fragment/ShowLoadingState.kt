/*
 * Puts OrderConfirmFragment into the loading state by passing a STATE_LOADING ViewStateWithMsg to
 * setState.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

internal class ShowLoadingState(val fragment: OrderConfirmFragment) {
    fun show() {
        fragment.setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
    }
}
