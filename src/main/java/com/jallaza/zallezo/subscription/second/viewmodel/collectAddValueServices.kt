/*
 * Collects a flow of response beans into this LiveData scope: loading state is posted when
 * collection starts, upstream failures are logged and optionally toasted, and each bean goes to
 * emitAddValueResponse, which emits its list.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.AddValueServiceData
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<List<AddValueServiceData>>.collectAddValueServices(
    flow: Flow<SubsResponseBean<List<AddValueServiceData>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // Captured here because inside the onStart and catch lambdas `this` is the FlowCollector, not
    // the LiveDataScope.
    val scope = this
    flow.onStart {
        showAddValueLoadingOnStart(this, isShowLoadingOnStart, isFirstTimeLoad, viewModel)
    }.catch { e ->
        logAndHandleAddValueError(this, e, isShowErrorToast, viewModel)
    }.collectLatest {
        emitAddValueResponse(it, scope, isShowErrorToast, isShowErrorView, viewModel)
    }
}
