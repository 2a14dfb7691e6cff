/*
 * Wires a VIP-info response flow to the three helpers in this package. onStart may post the
 * loading state. catch logs the failure and may show a toast. Each collected response is handed to
 * queryVipInfoOnResponse, which can emit its body into the LiveData scope.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.sdk.network.exception.BaseException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * Collects the VIP info flow into the given live data scope, reporting loading and error states.
 */
internal suspend fun queryVipInfoLiveData(
    flow: Flow<SubsResponseBean<UserInfoBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (error: BaseException) -> Unit,
    isShowErrorView: Boolean,
    scope: LiveDataScope<UserInfoBean>
) {
    flow.onStart {
        queryVipInfoOnStart(
            isShowLoadingOnStart,
            isFirstTimeLoad,
            viewModel
        )
    }.catch {
        // catch handles only upstream failures, from the flow itself or the onStart block.
        // Exceptions thrown inside collect are not routed here.
        queryVipInfoOnError(it, isShowErrorToast, viewModel)
    }.collect {
        queryVipInfoOnResponse(
            it,
            scope,
            errorBlock,
            isShowErrorToast,
            isShowErrorView,
            viewModel
        )
    }
}
