/*
 * Turns a flow of head-picture upload responses into LiveData values of UserInfoBean and keeps the
 * view model's view state in step with them. When the flow starts, it may post loading. Code "0"
 * marks completion and emits the body. Any other code, a thrown error or a failed cast is reported
 * through handleError or the error view, as the flags allow.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

private fun SubsViewModel.upLoadHeadPicLoading(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean
) {
    // Both flags must be true for loading to be posted. A reload with isFirstTimeLoad false skips
    // it.
    if (isShowLoadingOnStart) {
        if (isFirstTimeLoad) {
            _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            loadingLiveDate.postValue(true)
        }
    }
}

internal suspend fun LiveDataScope<UserInfoBean>.upLoadHeadPicFetchLiveData(
    flow: Flow<SubsResponseBean<UserInfoBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    flow.onStart {
        // onStart runs before collection reaches the upstream flow.
        model.upLoadHeadPicLoading(isShowLoadingOnStart, isFirstTimeLoad)
    }.catch { t ->//处理异常
        LogUtils.d(t.toString())
        if (isShowErrorToast) {
            // Upstream errors reach only the toast path, never STATE_ERROR.
            model.handleError(Throwable(t.message))
        }
    }.collect {
        try {
            // Completion is posted before the code check, so it ends the loading state on both the
            // success and the error branch.
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            //处理请求结果
            if (it.code == "0") {
                model.completerLiveDate.postValue(true)
                // The emitted body becomes this LiveData's value. A mismatched body type throws
                // here and is caught below.
                emit(it.body as UserInfoBean)
            } else {//处理返回错误
                BaseException(
                    it.code.toInt(), it.msg
                )
                if (isShowErrorToast) {
                    // If the code cannot be parsed as Int, toInt throws and the handler below
                    // reports it.
                    model.handleError(BaseException(it.code.toInt(), it.msg))
                }
                //显示error view
                if (isShowErrorView) {
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
            // failures while handling the response are reported like request errors
            if (e is CancellationException) throw e
            // The collect body sits outside the flow's catch operator, so these errors need their
            // own handling. Cancellation is rethrown above so it is not reported as an error.
            LogUtils.d(e.toString())
            if (isShowErrorToast) {
                model.handleError(e)
            }
            if (isShowErrorView) {
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    }
}
