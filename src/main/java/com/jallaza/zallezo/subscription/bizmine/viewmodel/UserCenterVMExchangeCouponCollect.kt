/*
 * Handles each response emitted by the exchange-coupon request: it marks the page completed, then
 * either publishes the card list when the code is "0" or reports the error as the two flags ask.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal suspend fun SubsViewModel.exchangeCouponCollect(
    data: SubsResponseBean<List<MineCardInfo>>,
    liveDataScope: LiveDataScope<List<MineCardInfo>>,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    try {
        _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        // Only the exact string "0" counts as success; a code such as "1001" instead becomes
        // BaseException(1001, msg).
        when (data.code) {
            "0" -> {
                completerLiveDate.postValue(true)
                liveDataScope.emit(data.body)
            }

            else -> {
                // A non-numeric code makes parseInt throw here, and the catch below drops it, so
                // neither a toast nor an error view appears.
                BaseException(Integer.parseInt(data.code), data.msg)
                if (isShowErrorToast) {
                    handleError(BaseException(Integer.parseInt(data.code), data.msg))
                }
                if (isShowErrorView) {
                    _viewState
                        .postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        }
    } catch (ex: Exception) {
        // failures while handling the response are ignored
    }
}
