/*
 * Runs when the JumpEContractsList flow or its start action throws: it logs the exception,
 * optionally hands it to handleError, and ends loading.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import com.jallaza.zallezo.subscription.bizmine.data.bean.JumpEContractsList
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

import kotlinx.coroutines.flow.FlowCollector

internal class JumpEContractsErrorCollector(
    private val isShowErrorToast: Boolean,
    private val viewModel: SubsViewModel,
    private val isShowErrorView: Boolean
) :
    suspend (FlowCollector<SubsResponseBean<JumpEContractsList>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SubsResponseBean<JumpEContractsList>>, e: Throwable) {
        LogUtils.d(e.toString())
        if (isShowErrorToast) {
            // Only the message is carried over, so handleError sees a plain Throwable, not the
            // original type or cause.
            viewModel.handleError(Throwable(e.message))
        }
        // Nothing is emitted here, so the live data keeps its prior value.
        viewModel._viewState.postValue(
            ViewStateWithMsg(
                state = if (isShowErrorView) ViewState.STATE_ERROR else ViewState.STATE_COMPLETED
            )
        )
    }

}
