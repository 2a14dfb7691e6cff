/*
 * Runs one pay-detail request flow as the body of a LiveData builder, chaining the
 * queryOrderPayOnStart loading hook, the queryOrderPayCatch upstream-failure handler and
 * QueryOrderPayCollector for each response.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderPayResponse
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class QueryOrderPayLiveData(
    private val flow: Flow<SubsResponseBean<QueryOrderPayResponse>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val model: SubsViewModel,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean,

    ) {
    /**
     * Suspends until the flow ends. An upstream failure is logged, toasted if enabled, and sets
     * STATE_ERROR or STATE_COMPLETED depending on isShowErrorView, so the loading state from
     * onStart is cleared either way.
     */
    suspend operator fun invoke(scope: LiveDataScope<QueryOrderPayResponse>) {
        flow
            .onStart(queryOrderPayOnStart(isShowLoadingOnStart, isFirstTimeLoad, model))
            .catch(queryOrderPayCatch(isShowErrorToast, model, isShowErrorView))
            .collect(
                QueryOrderPayCollector(
                    model,
                    scope,
                    isShowErrorToast,
                    isShowErrorView
                )
            )
    }
}
