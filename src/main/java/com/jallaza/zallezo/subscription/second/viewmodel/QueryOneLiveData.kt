/*
 * Runs a flow that yields one VipEmergencyContact response and turns its progress into view-model
 * state. onStart may post a loading state, catch handles failures from the flow, and collect
 * handles each response. The shared state is the view model's _viewState, loadingLiveDate and
 * completerLiveDate, all set with postValue, plus the LiveDataScope that receives the body on
 * success. A response with code "0" is emitted to the scope. Any other code, or an exception while
 * handling a response, goes to handleError and the error view, as the flags allow.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.VipEmergencyContact
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * 查询方法封装最终执行方法
 * flow 执行方法
 * isShowLoadingOnStart 是否显示loading
 * isShowErrorToast 是否显示错误弹窗
 * isShowErrorView 是否显示整个页面的错误视图
 */
suspend fun SubsViewModel.queryOneLiveData(
    flow: Flow<SubsResponseBean<VipEmergencyContact>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    scope: LiveDataScope<VipEmergencyContact>
) {
    flow.onStart {
        // Loading is posted only when isShowLoadingOnStart and isFirstTimeLoad are both true; for
        // example, a call with isFirstTimeLoad false shows no loading state.
        if (!isShowLoadingOnStart) return@onStart
        if (isFirstTimeLoad) {
            // 请求开始
            _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            loadingLiveDate.postValue(true)
        }
    }.catch {
        // This catch only sees failures from the flow or onStart, not from the collect block,
        // which has its own try.
        LogUtils.d(it.toString())
        // 网络连接超时，或者解析异常等
        if (isShowErrorToast) {
            // The error is rewrapped as a plain Throwable that keeps only its message.
            handleError(Throwable(it.message))
        }
        if (isShowErrorView) {
            _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
        } else {
            // Without the error view, the page still leaves the loading state by being marked
            // completed.
            _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        }
    }.collect {
        try {
            // 请求结束
            _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // Only code "0" counts as success. completerLiveDate is posted only after the body
            // has been cast and emitted.
            if (it.code == "0") {
                scope.emit(it.body as VipEmergencyContact)
                completerLiveDate.postValue(true)
            } else {
                // A non-numeric code makes toInt throw; the catch below then reports the failure.
                val exception = BaseException(it.code.toInt(), it.msg)
                if (isShowErrorToast) {
                    handleError(BaseException(it.code.toInt(), it.msg))
                }
                if (isShowErrorView) {
                    _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as a failure.
            if (e is CancellationException) throw e
            // 响应处理异常
            LogUtils.d(e.toString())
            if (isShowErrorToast) {
                handleError(e)
            }
            if (isShowErrorView) {
                _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    }
}
