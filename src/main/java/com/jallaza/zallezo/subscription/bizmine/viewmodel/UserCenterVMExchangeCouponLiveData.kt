/*
 * Runs the exchange-coupon request flow into a LiveData scope. onStart may show loading before the
 * request begins, and exchangeCouponCollect handles each emitted response. An upstream failure is
 * logged, optionally toasted, and ends in an error or completed page state.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

internal suspend fun SubsViewModel.exchangeCouponLiveData(
    request: Flow<SubsResponseBean<List<MineCardInfo>>>,
    liveDataScope: LiveDataScope<List<MineCardInfo>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    request.onStart {
        if (!isShowLoadingOnStart) return@onStart
        // Loading is posted only when isShowLoadingOnStart and isFirstTimeLoad are both true;
        // later loads post no loading state.
        if (isFirstTimeLoad) {
            _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            loadingLiveDate.postValue(true)
        }
    }.catch { ex ->
        LogUtils.d("$ex")
        if (isShowErrorToast) {
            handleError(Throwable(ex.message))
        }
        // A state is posted on every failure, so a loading state set by onStart is replaced even
        // when no error view is wanted.
        _viewState.postValue(
            ViewStateWithMsg(state = if (isShowErrorView) ViewState.STATE_ERROR else ViewState.STATE_COMPLETED)
        )
    }.collect { data ->
        exchangeCouponCollect(data, liveDataScope, isShowErrorToast, isShowErrorView)
    }
}
