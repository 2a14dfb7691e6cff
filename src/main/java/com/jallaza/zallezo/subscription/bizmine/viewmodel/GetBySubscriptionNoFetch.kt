/*
 * Builds the LiveData producer for the subscription-number request by chaining three handlers onto
 * the given flow. GetBySubscriptionNoLoadingStart runs before the first value,
 * GetBySubscriptionNoError handles upstream exceptions, and GetBySubscriptionNoCollect processes
 * each response, with the flags passed through to them.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmine.data.bean.ResponseOrderId
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal class GetBySubscriptionNoFetch(
    private val flow: Flow<SubsResponseBean<ResponseOrderId>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) : suspend (LiveDataScope<ResponseOrderId>) -> Unit{
    override suspend fun invoke(scope: LiveDataScope<ResponseOrderId>) {
        // catch sits after onStart, so it also handles an exception from the start action, but not
        // one thrown inside the collector.
        flow.onStart(GetBySubscriptionNoLoadingStart(isShowLoadingOnStart, isFirstTimeLoad, viewModel))
            .catch(GetBySubscriptionNoError(isShowErrorToast, viewModel))
            .collectLatest(GetBySubscriptionNoCollect(viewModel, scope, isShowErrorToast, isShowErrorView))
    }
}
