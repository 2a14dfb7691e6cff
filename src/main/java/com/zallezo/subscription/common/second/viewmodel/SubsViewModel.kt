/*
 * Turns a flow of subscription responses into LiveData that emits the body of each successful
 * response, while updating the view state, loading and completion LiveData inherited from
 * BaseViewModel. Loading is posted when the flow starts. Each response first marks the page
 * completed; code "0" counts as success, and any other code goes to errorBlock, an optional toast
 * and an optional error view. The upstream catch handles flow exceptions, while the try block
 * handles failures thrown inside the callbacks.
 */
package com.zallezo.subscription.common.second.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

open class SubsViewModel : BaseViewModel() {
    fun <T> fetchLiveData(
        flow: Flow<SubsResponseBean<T>>,
        isFirstTimeLoad: Boolean = true,
        isShowLoadingOnStart: Boolean = true,//开始发起网络请求时 是否显示loading
        isShowErrorView: Boolean = false,//是否需要显示错误页面
        isShowErrorToast: Boolean = true,//是否需要吐司错误信息
        subsBlock: (SubsResponseBean<T>) -> Unit = {},//请求回来后，回调所有数据
        errorBlock: (BaseException) -> Unit = {},//请求异常 自定义处理
        block: (T?) -> Unit,//请求成功 内部会将body抽离出来回调,如果有需求可以使用subsBlock
    ): LiveData<T> {
        return liveData {
            flow.onStart {
                // Both flags must be true, so a refresh with isFirstTimeLoad false shows no
                // loading.
                if (isShowLoadingOnStart) {
                    if (isFirstTimeLoad) {
                        _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                        loadingLiveDate.postValue(true)
                    }
                }
            }.catch { e ->
                LogUtils.d(e.toString())
                // Errors that are not BaseException are wrapped with only their message, so
                // errorBlock always receives a BaseException.
                errorBlock(e as? BaseException ?: BaseException(message = e.message))
                if (isShowErrorToast) {
                    handleError(Throwable(e.message))
                }
                // Without the error view the page still leaves loading through STATE_COMPLETED.
                _viewState.postValue(
                    ViewStateWithMsg(
                        state = if (isShowErrorView) ViewState.STATE_ERROR else ViewState.STATE_COMPLETED
                    )
                )
            }.collectLatest { response ->
                try {
                    // Completed is posted before the code check, so a failing code with
                    // isShowErrorView then replaces it with STATE_ERROR.
                    _viewState.postValue(
                        ViewStateWithMsg(
                            state = ViewState.STATE_COMPLETED
                        )
                    )
                    subsBlock(response)
                    if (response.code == "0") {
                        completerLiveDate.postValue(true)
                        block(response.body)
                        emit(response.body)
                    } else {
                        // A non-numeric code is reported as CODE_DEFAULT.
                        errorBlock(BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg))
                        if (isShowErrorToast) {
                            handleError(BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg))
                        }
                        if (isShowErrorView) {
                            _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                        }
                    }
                } catch (e: Exception) {
                    // Rethrowing lets cancellation from collectLatest or the liveData scope
                    // propagate instead of being handled as an ordinary error.
                    if (e is CancellationException) throw e
                    LogUtils.d(e.toString())
                    if (isShowErrorToast) {
                        handleError(e)
                    }
                }
            }
        }
    }
}
