/*
 * Handles each response from the banner request: it marks the page completed, then either
 * publishes the banner list when the code is "0" or reports the error as the flags ask. Unlike the
 * coupon handler, failures during handling are not dropped; they also lead to the toast and error
 * view.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.cancellation.CancellationException
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.BannerBean
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal suspend fun SubsViewModel.getBannerCollect(
    response: SubsResponseBean<List<BannerBean>>,
    liveDataScope: LiveDataScope<List<BannerBean>>,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    try {
        // This is posted before the code check, so success ends in the completed state; the error
        // path then posts STATE_ERROR after it.
        _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        when (response.code) {
            "0" -> {
                completerLiveDate.postValue(true)
                liveDataScope.emit(response.body)
            }

            else -> {
                // A non-numeric code makes Integer.parseInt throw; the catch below then posts the
                // toast and error view when requested.
                BaseException(Integer.parseInt(response.code), response.msg)
                if (isShowErrorToast) {
                    handleError(BaseException(Integer.parseInt(response.code), response.msg))
                }
                if (isShowErrorView) {
                    _viewState
                        .postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        }
    } catch (ex: CancellationException) {
        // Cancellation is rethrown so that coroutine cancellation still propagates instead of
        // being reported as an error.
        throw ex
    } catch (ex: Exception) {
        // failures while handling the response show the toast and error view when requested
        if (isShowErrorToast) {
            // The toast uses the response's msg, not the caught exception's message.
            handleError(Throwable(response.msg))
        }
        if (isShowErrorView) {
            _viewState
                .postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
        }
    }
}
