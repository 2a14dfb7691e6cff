/*
 * Turns a flow of subscription responses into values emitted on a LiveData scope, mirroring
 * request status on the given SubsViewModel. Loading is posted at start only on a first load with
 * loading enabled. Each response posts STATE_COMPLETED, then either emits its body or reports an
 * error through the toast and view flags.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.RelationShip
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * 公用的请求方法
 */
suspend inline fun <reified T> LiveDataScope<T>.vipEmergencyContactFetch(
    flow: Flow<SubsResponseBean<T>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad:Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast:Boolean,
    isShowErrorView: Boolean
) {
    flow.onStart {
        if (isShowLoadingOnStart){
            // Both flags must be true, so a later refresh posts no loading state.
            if (isFirstTimeLoad){
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                viewModel.loadingLiveDate.postValue(true)
            }
        }
    }
        .catch {
            LogUtils.d(it.toString())
            if (isShowErrorToast){
                // handleError gets a new Throwable carrying only the message, not the original
                // exception.
                viewModel.handleError(Throwable(it.message))
            }

        }
        .collectLatest {
        // collectLatest cancels this block when a newer response arrives.
        try {
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // Only the exact string "0" counts as success; "00" goes to the error branch.
            if (it.code=="0"){
                viewModel.completerLiveDate.postValue(true)
                emit(it.body)

            }else{
                // A non-numeric code cannot build a BaseException, so a plain Throwable carries the message.
                val code = it.code.toIntOrNull()
                // For example, code "404" yields BaseException(404, msg).
                val error = if (code != null) BaseException(code, it.msg) else Throwable(it.msg)
                if (isShowErrorToast){
                    viewModel.handleError(error)

                }
                if (isShowErrorView){
                    viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (ex: Exception) {
        }
    }
}
