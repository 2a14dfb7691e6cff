/*
 * Runs the banner request flow into a LiveData scope and splits its steps into helpers:
 * getBannerOnStart runs before the request, getBannerCollect handles each response and
 * getBannerOnError handles upstream failures.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.subscription.common.second.data.BannerBean
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

internal suspend fun SubsViewModel.getBannerLiveData(
    request: Flow<SubsResponseBean<List<BannerBean>>>,
    liveDataScope: LiveDataScope<List<BannerBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // catch only sees failures from the request and onStart. getBannerOnError posts no view state,
    // so isShowErrorView has no effect on that path.
    request.onStart {
        getBannerOnStart(isShowLoadingOnStart, isFirstTimeLoad)
    }.catch { exception ->
        getBannerOnError(isShowErrorToast, exception)
    }.collect { data ->
        getBannerCollect(data, liveDataScope, isShowErrorToast, isShowErrorView)
    }
}
