/*
 * Turns a flow of OCR responses into DriverOcrResponse values for a LiveDataScope while driving
 * the shared SubsViewModel's loading, completed and error states. onStart runs before the upstream
 * request, catch handles failures thrown by that upstream, and collectLatest handles each
 * response. Three caller flags separately switch the loading page, error reporting through
 * handleError and the error view.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmine.data.bean.DriverOcrResponse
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

suspend fun LiveDataScope<DriverOcrResponse?>.driverOcrRecognizeLiveData(
    flow: Flow<SubsResponseBean<DriverOcrResponse>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) = flow
        //请求开始前
        .onStart {
            //显示加载动画
            if (isShowLoadingOnStart) {
                if (isFirstTimeLoad) {
                    //第一次加载显示Loading状态页
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                    // Only true is posted on this path; loadingLiveDate is never set back to false
                    // in this code.
                    model.loadingLiveDate.postValue(true)
                }
            }
        }
        //请求时发生了错误
        .catch { e ->
            LogUtils.d(e.toString())
            if (isShowErrorToast) {
                model.handleError(Throwable(e.message))
            }
        }.collectLatest { response ->
            try {
                // COMPLETED is posted for each response, whether it succeeds or fails, before the
                // code is checked.
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                // Only code "0" succeeds; its body, DriverOcrResponse or null, is emitted. A
                // non-numeric failure code is reported as CODE_DEFAULT.
                if (response.code == "0") {
                    model.completerLiveDate.postValue(true)
                    // emit suspends until the LiveData's value is set on the main thread; if a
                    // newer response arrives first, collectLatest cancels this block.
                    emit(response.body)
                } else {
                    BaseException(
                            response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg)
                    if (isShowErrorToast) {
                        // Example: code "401" is reported as BaseException(401, msg), while code
                        // "E12" is reported as BaseException(CODE_DEFAULT, msg).
                        model.handleError(BaseException(response.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, response.msg))
                    }
                    // The error view is independent of the toast flag, so a failure can show both,
                    // either or neither.
                    if (isShowErrorView) {
                        // 处理错误信息,逻辑与开启错误视图切换逻辑
                        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                    }
                }
            } catch (e: Exception) {
            }

        }
