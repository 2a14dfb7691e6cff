package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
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
        // Posted before the code is checked. With postValue, a later STATE_ERROR post can replace
        // it before observers see it.
        _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        when (response.code) {
            "0" -> {
                completerLiveDate.postValue(true)
                // Only code "0" emits to the LiveData; other codes leave the last emitted banners
                // in place.
                liveDataScope.emit(response.body)
            }

            else -> {
                // A non-numeric code makes Integer.parseInt throw; the catch below absorbs it, so
                // no toast or error view is posted.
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
    } catch (ex: Exception) {
        // failures while handling the response are ignored
    }
}
