/*
 * Collects a flow of refund-detail responses into this LiveData scope. Loading is shown when
 * collection starts, and upstream failures are logged and optionally shown as a toast. Each
 * response is handed to emitRefundDetail.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.second.data.bean.QueryRefundDetailResponse
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun LiveDataScope<QueryRefundDetailResponse>.loadRefundDetail(
    flow: Flow<SubsResponseBean<QueryRefundDetailResponse>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    flow.onStart {
        viewModel.showRefundLoading(isShowLoadingOnStart, isFirstTimeLoad)
    }.catch {
        viewModel.logRefundError(it, isShowErrorToast)
    }.collectLatest {
        emitRefundDetail(viewModel, it, isShowErrorToast, isShowErrorView)
    }
}
