/*
 * Collects a flow of wrapped identity-card OCR responses, mirrors its progress into the
 * SubsViewModel's page-state, loading and completion LiveData, and emits only successful bodies
 * into the given LiveDataScope. Every response first marks the page completed, then its code
 * decides between emitting and error handling, with the two flags choosing toast and error view.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.OCRIdCard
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

private suspend fun identityOcrRecognizeFlow(
    emitValue: LiveDataScope<OCRIdCard>,
    flow: Flow<SubsResponseBean<OCRIdCard>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    subsViewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) =
    flow
        .onStart {
            // The loading state and indicator are posted only when isShowLoadingOnStart and
            // isFirstTimeLoad are both true.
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
            // This catch sits before collect, so it only sees exceptions from the upstream flow
            // and onStart, not from the collector below. It toasts a new Throwable that keeps only
            // the message.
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
                // Only the exact string "0" counts as success. A numeric code such as "1001" is
                // toasted as BaseException(1001, msg). A non-numeric code such as "E1" makes toInt
                // throw, so the NumberFormatException branch handles it instead.
                if (it.code == "0") {
                    subsViewModel.completerLiveDate.postValue(true)
                    emitValue.emit(it.body)
                } else {
                    BaseException(it.code.toInt(), it.msg)
                    //是否吐司错误信息
                    if (isShowErrorToast) {
                        subsViewModel.handleError(BaseException(it.code.toInt(), it.msg))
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
            } catch (e: NumberFormatException) {
                //是否吐司错误信息
                if (isShowErrorToast) {
                    subsViewModel.handleError(Throwable(it.msg))
                }
                //是否显示错误视图
                if (isShowErrorView) {
                    subsViewModel._viewState.postValue(
                        ViewStateWithMsg(
                            state = ViewState.STATE_ERROR
                        )
                    )
                }
            } catch (e: Exception) {
            }
        }
