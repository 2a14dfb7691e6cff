/*
 * Turns a flow of receipt-list responses into values of the calling LiveData, and reports progress
 * and failures through the shared SubsViewModel. Loading is posted before collection starts. Each
 * response then marks the view completed. A "0" code emits the body, and any other code or a
 * thrown exception goes to errorBlock, an error toast or an error view, as the flags choose.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmine.data.bean.EditReceiptParams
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
 * 【查询开票列表】
 * 返回泛型：List<EditReceiptParams>
 * isShowErrorToast：是否显示error异常Toast
 * isShowErrorView：是否显示错误界面
 */
internal suspend fun LiveDataScope<List<EditReceiptParams>>.queryReceiptList(flow: Flow<SubsResponseBean<List<EditReceiptParams>>>,
                                                                             isShowLoadingOnStart: Boolean,
                                                                             isFirstTimeLoad: Boolean,
                                                                             model: SubsViewModel,
                                                                             isShowErrorToast: Boolean,
                                                                             errorBlock: ((BaseException) -> Unit),
                                                                             isShowErrorView: Boolean) {

    // Runs before the upstream flow is collected; loading shows only when isShowLoadingOnStart and
    // isFirstTimeLoad are both true, so later refreshes stay silent.
    flow.onStart {
                if (isShowLoadingOnStart) {
                    if (isFirstTimeLoad) {
                        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                        model.loadingLiveDate.postValue(true)
                    }
                }
            }
            .catch {
                // Only upstream exceptions arrive here; nothing is emitted, so the LiveData keeps
                // its previous list and the view state is not set to error.
                LogUtils.d(it.toString())

                if (isShowErrorToast) {
                    model.handleError(Throwable(it.message))
                }
            }
            .collect {
                try {
                    // Posted for every response; postValue delivers only the latest pending value,
                    // so a quickly following STATE_ERROR may be all observers see.
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                    // Only code "0" counts as success; emit then sets the value of the LiveData
                    // that owns this scope.
                    if (it.code == "0") {
                        model.completerLiveDate.postValue(true)
                        emit(it.body)
                    } else {
                        // 失败 (a non-numeric code is passed on as CODE_DEFAULT)
                        errorBlock.invoke(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                        // errorBlock has already run whatever the flags are; for code "401" it
                        // received BaseException(401, msg), and the toast gets a second exception
                        // with the same values.
                        if (isShowErrorToast)
                            model.handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                        if (isShowErrorView) model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine stops instead of having its
                    // cancellation reported as an error.
                    if (e is CancellationException) throw e
                    LogUtils.d(e.toString())
                    if (isShowErrorToast) model.handleError(Throwable(e.message))
                    if (isShowErrorView) model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }

            }
}
