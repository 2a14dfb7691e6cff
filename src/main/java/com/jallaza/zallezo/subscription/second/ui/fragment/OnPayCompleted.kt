/*
 * Runs when a flow of Int completes, whatever the cause: marks OrderConfirmFragment completed,
 * then navigates to order info for the stored PayInfo.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import kotlinx.coroutines.flow.FlowCollector

internal class OnPayCompleted(val fragment: OrderConfirmFragment,val info: PayInfo) {
    suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable?) {
        fragment.setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        fragment.jumpOrderInfo(info)
    }
}
