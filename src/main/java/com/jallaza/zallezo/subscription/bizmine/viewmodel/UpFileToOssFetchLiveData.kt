/*
 * Turns a flow of upload responses into LiveData values of UploadPicBean and updates the view
 * model's view state along the way. Loading is posted when the flow starts. A response with code
 * "0" sets the completion flag and emits its body. Other codes, and any failures, go to
 * handleError or the error view, depending on the two error flags.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmine.data.bean.UploadPicBean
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

private fun SubsViewModel.showUpFileToOssLoading(
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean
) {
    // Loading is shown only when both flags are true. Otherwise the view state stays as it is
    // until a response arrives.
    if (isShowLoadingOnStart) {
        if (isFirstTimeLoad) {
            _viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            loadingLiveDate.postValue(true)
        }
    }
}

internal suspend fun LiveDataScope<UploadPicBean>.upFileToOssFetchLiveData(
    flow: Flow<SubsResponseBean<UploadPicBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    flow.onStart {
        // onStart runs before the upstream flow starts, so loading appears before the request
        // begins.
        model.showUpFileToOssLoading(isShowLoadingOnStart, isFirstTimeLoad)
    }.catch { t ->//处理异常
        LogUtils.d(t.toString())
        if (isShowErrorToast) {
            // Only the message is kept, wrapped in a plain Throwable. This path never posts the
            // error view.
            model.handleError(Throwable(t.message))
        }
    }.collect {
        try {
            // This is posted for every response, success or not, so loading ends before the code
            // is checked.
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            //处理请求结果
            if (it.code == "0") {
                model.completerLiveDate.postValue(true)
                // emit passes the body to the LiveData this scope builds. A body of another type
                // fails the cast and is handled by the catch below.
                emit(it.body as UploadPicBean)
            } else {//处理返回错误
                BaseException(
                    it.code.toInt(), it.msg
                )
                if (isShowErrorToast) {
                    // A non-numeric code makes toInt throw, and the catch below reports it
                    // instead.
                    model.handleError(BaseException(it.code.toInt(), it.msg))
                }
                //显示error view
                if (isShowErrorView) {
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
            // failures while handling the response are reported like a returned error
            if (e is CancellationException) throw e
            // The flow's catch operator sees only upstream errors, so this block handles failures
            // raised while collecting. Cancellation is rethrown above so the coroutine still
            // stops.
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
