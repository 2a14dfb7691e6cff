/*
 * Turns a flow of subscription responses into a LiveData stream of VIP config lists while driving
 * the view model's page state. Before collection starts it may post a loading state. An upstream
 * failure is logged and can be shown as a toast, an error view or both. Each collected response
 * first posts the completed state, then emits its body or reports an error.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.VipConfigInfo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<List<VipConfigInfo>>.queryOthersLiveData(
    flow: Flow<SubsResponseBean<List<VipConfigInfo>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // onStart runs before upstream collection begins. Loading is posted only when both flags are
    // true, so a refresh with isFirstTimeLoad false shows no loading.
    flow.onStart {
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                viewModel.loadingLiveDate.postValue(true)

            }
        }
    }.catch { e ->
        LogUtils.d(e.toString())
        // catch only intercepts failures from the upstream flow. handleError receives a new
        // Throwable that keeps just the message.
        if (isShowErrorToast) {
            viewModel.handleError(Throwable(e.message))
        }
        if (isShowErrorView) {
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
        }
    }.collect {
        try {
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // Only the exact string "0" counts as success. COMPLETED is posted before this check,
            // so the loading state ends even for a failing code.
            if (it.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                emit(it.body)
            } else {
                // A non-numeric code is reported as CODE_DEFAULT.
                val baseException = BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg)
                if (isShowErrorToast) {
                    viewModel.handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                }
                if (isShowErrorView) {
                    viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
            // Failures while handling the response are ignored
        }
    }
}
