/*
 * Feeds a voucher-list response flow into a LiveData builder scope. A loading step runs before
 * collection starts, and an error step handles upstream failures. Each response goes to an emit
 * step that holds the scope, and the flags pass unchanged to those steps.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.VoucherListResponse
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class QueryVoucherListLiveData(
    private val flow: Flow<SubsResponseBean<List<VoucherListResponse>>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean,
) {
    suspend operator fun invoke(scope: LiveDataScope<List<VoucherListResponse>>) {
        flow.onStart {
            QueryVoucherListLoading(isShowLoadingOnStart, isFirstTimeLoad, viewModel)(this)
        }.catch {
            QueryVoucherListError(isShowErrorToast, viewModel)(this, it)
        }.collectLatest {
            // collectLatest cancels an emit step that is still running when the next response
            // arrives, and catch does not see failures thrown from that step.
            QueryVoucherListEmit(
                viewModel,
                scope,
                isShowErrorToast,
                isShowErrorView
            )(it)
        }
    }
}
