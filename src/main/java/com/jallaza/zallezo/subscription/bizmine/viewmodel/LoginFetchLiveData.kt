/*
 * Turns a flow of subscription responses into LiveData that emits only the bodies of successful
 * responses, while reporting progress and failures through the shared SubsViewModel. When
 * collection starts it may post the loading state, an exception from the flow is logged and may be
 * passed to handleError, and each response first posts the completed state before its code is
 * checked.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.liveData
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

fun fetchLiveData(
    flow: Flow<SubsResponseBean<UserInfoBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) = liveData {
    // onStart runs before the upstream flow is collected, and loading is posted only when both
    // flags are true.
    flow.onStart {
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                viewModel.loadingLiveDate.postValue(true)
            }
        }
    }.catch {
        // catch sees only exceptions from the upstream flow, not from the collectLatest block
        // below, and the flow then ends without emitting.
        LogUtils.d(it.toString())
        if (isShowErrorToast) {
            viewModel.handleError(Throwable(it.message))
        }
    }.collectLatest { response ->
        try {
            // collectLatest cancels the handling of a response still in progress when a newer one
            // arrives, so only the latest body is sure to be emitted.
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // Only the exact string "0" counts as success, so "00" or "200" take the error branch.
            if (response.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                emit(response.body)
            } else {
                // A code that is not a number is reported as CODE_DEFAULT
                BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg)
                if (isShowErrorToast) {
                    // For example, code "401" gives BaseException(401, msg), while "E1" gives
                    // CODE_DEFAULT.
                    viewModel.handleError(BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg))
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
