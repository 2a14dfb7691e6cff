/*
 * Connects a flow of update responses to a LiveData builder. The flow gets a start hook and an
 * error handler from the view model, and each response then goes to handleUpdateResponse, which
 * emits successful bodies into the given scope.
 */
package com.jallaza.zallezo.subscription.bizhome.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizhome.data.bean.UpdateBean
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * Suspends until the flow ends. isShowErrorToast goes to both the flow-level handler and the
 * per-response handler. After catch handles an upstream exception, collection stops.
 */
internal suspend fun collectUpdate(
    liveDataScope: LiveDataScope<UpdateBean>,
    flow: Flow<SubsResponseBean<UpdateBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean
) {
    // Loading state on start, flow errors handled, then every response is passed on
    flow
        .onStart(
            showLoadingOnStart(
                isShowLoadingOnStart,
                isFirstTimeLoad,
                model
            )
        )
        .catch(model.handleFlowError(isShowErrorToast))
        .collect { response ->
            response.handleUpdateResponse(
                liveDataScope,
                model,
                errorBlock,
                isShowErrorToast,
                isShowErrorView
            )
        }
}
