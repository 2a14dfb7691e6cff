/*
 * Builds the JumpEContractsList fetch as a LiveDataScope block, with the loading action first, the
 * error handler next, and then each response collected into the scope. All settings are fixed at
 * construction.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.bizmine.data.bean.JumpEContractsList
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal class JumpEContractsFetchLiveData(
    private val flow: Flow<SubsResponseBean<JumpEContractsList>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) :
    suspend (LiveDataScope<JumpEContractsList>) -> Unit {
    /**
     * catch only sees failures from the flow and the loading action, not from the collector, which
     * has its own try. collectLatest cancels handling of a response still suspended when a newer
     * one arrives.
     */
    override suspend fun invoke(scope: LiveDataScope<JumpEContractsList>) {

        // Shows loading on start, reports flow errors and emits successful bodies into the live data
        flow.onStart(
            JumpEContractsLoadingCollector(
                isShowLoadingOnStart,
                isFirstTimeLoad,
                viewModel
            )
        ).catch(
            JumpEContractsErrorCollector(isShowErrorToast, viewModel, isShowErrorView)
        ).collectLatest(
            JumpEContractsCollector(viewModel, scope, isShowErrorToast, isShowErrorView)
        )

    }

}
