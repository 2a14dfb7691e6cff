/*
 * Wires a package-detail response flow into a LiveData scope. A start step runs before upstream
 * collection, and a catch step handles upstream failures. Each emitted response goes through a new
 * collector built from the same view model and flags.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.SubscriptionPackageDetail
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

internal class QuerySubscriptionPackageDetailLiveData(
    private val flow: Flow<SubsResponseBean<SubscriptionPackageDetail>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean,
) {
    suspend operator fun invoke(scope: LiveDataScope<SubscriptionPackageDetail>) {
        flow.onStart {
            QuerySubscriptionPackageDetailOnStart(
                isShowLoadingOnStart,
                isFirstTimeLoad,
                viewModel
            ).invoke(this)
        }.catch {
            // Placed after onStart, so failures thrown by the start step land here too; exceptions
            // raised inside the collect block below are not caught by it.
            QuerySubscriptionPackageDetailOnError(
                isShowErrorToast,
                viewModel
            ).invoke(this, it)
        }.collect {
            QuerySubscriptionPackageDetailCollector(
                viewModel,
                scope,
                isShowErrorToast,
                isShowErrorView
            ).invoke(it)
        }
    }
}
