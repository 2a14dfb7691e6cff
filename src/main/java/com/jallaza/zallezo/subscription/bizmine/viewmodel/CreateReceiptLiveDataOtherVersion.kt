/*
 * Turns a flow of response beans into LiveData values while posting loading, completed and error
 * states to the shared SubsViewModel. Loading is posted on start only when isShowLoadingOnStart
 * and isFirstTimeLoad are both true. Upstream exceptions are logged and end the flow without
 * emitting. Each collected bean first marks the view completed, then emits its body only on a
 * success code.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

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

internal suspend fun LiveDataScope<Any>.createReceiptLiveData(
    flow: Flow<SubsResponseBean<Any>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) {
    flow
        .onStart {
            if (isShowLoadingOnStart) {
                if (isFirstTimeLoad) {
                    viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                    viewModel.loadingLiveDate.postValue(true)
                }
            }
        }
        .catch { e ->
            LogUtils.d(e.toString())
            if (isShowErrorToast) {
                // Only the message is carried into a new Throwable, so the original exception type
                // and stack trace are not passed to handleError.
                viewModel.handleError(Throwable(e.message))
            }
        }
        .collect { bean ->
            try {
                // Completed is posted before the code check, so a failed response shows completed
                // and then, if isShowErrorView, error.
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))

                // 0.toString() is "0", so this is an exact string match: "00" or " 0" take the
                // failure branch.
                if (bean.code == 0.toString()) {
                    viewModel.completerLiveDate.postValue(true)
                    emit(bean.body)
                } else {
                    BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg)
                    if (isShowErrorToast) {
                        // toIntOrNull gives 401 for "401" but null for "E12", which falls back to
                        // CODE_DEFAULT.
                        viewModel.handleError(BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg))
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
