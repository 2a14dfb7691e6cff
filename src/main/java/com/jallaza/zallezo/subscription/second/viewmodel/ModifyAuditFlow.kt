/*
 * Handles a flow of untyped audit-modification responses the same way as the OCR flow: start,
 * upstream error and per-response handling all go through the SubsViewModel, and only bodies whose
 * code is "0" are emitted. Unlike the OCR flow, non-numeric codes are handled without throwing.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

private suspend fun modifyAuditFlow(
    emitValue: LiveDataScope<Any>,
    flow: Flow<SubsResponseBean<Any>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    subsViewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) =
    flow
        .onStart {
            // Nothing is posted at start unless both isShowLoadingOnStart and isFirstTimeLoad are
            // true.
            if (!isShowLoadingOnStart) return@onStart
            //是否初次加载，是，则显示加载中，更新页面状态
            if (isFirstTimeLoad) {
                //页面处于加载中状态
                subsViewModel._viewState.postValue(
                    ViewStateWithMsg(
                        state = ViewState.STATE_LOADING
                    )
                )
                //viewMode需要更新loading控件状态
                subsViewModel.loadingLiveDate.postValue(true)
            }
        }
        .catch {
            // This catch only covers upstream and onStart failures; it logs them and, if asked,
            // toasts their message.
            LogUtils.d(it.toString())
            //是否吐司错误信息
            if (isShowErrorToast) {
                subsViewModel.handleError(Throwable(it.message))
            }
        }
        .collect {
            try {
                //完成页面状态
                subsViewModel._viewState.postValue(
                    ViewStateWithMsg(
                        state = ViewState.STATE_COMPLETED
                    )
                )
                if (it.code == "0") {
                    subsViewModel.completerLiveDate.postValue(true)
                    emitValue.emit(it.body)
                } else {
                    it.code.toIntOrNull()?.let { code -> BaseException(code, it.msg) }
                    //是否吐司错误信息
                    if (isShowErrorToast) {
                        // toIntOrNull picks the error type without throwing. A code of "1001"
                        // becomes BaseException(1001, msg), while "E1" yields null and falls back
                        // to a plain Throwable(msg).
                        subsViewModel.handleError(
                            it.code.toIntOrNull()?.let { code -> BaseException(code, it.msg) }
                                ?: Throwable(it.msg)
                        )
                    }
                    //是否显示错误视图
                    if (isShowErrorView) {
                        subsViewModel._viewState.postValue(
                            ViewStateWithMsg(
                                state = ViewState.STATE_ERROR
                            )
                        )
                    }
                }
            } catch (e: Exception) {
            }
        }
