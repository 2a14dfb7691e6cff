/*
 * Collects the PDF response flow into a LiveData of PdfInfo and keeps the shared SubsViewModel's
 * loading, completed and error state in step. onStart may show loading and catch reports upstream
 * failures. collect unwraps each bean: code "0" emits the PdfInfo, and any other code becomes a
 * toast, an error view or both, depending on the flags.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.PdfInfo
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

suspend fun electronicContractsLiveData(
    scope: LiveDataScope<PdfInfo>,
    flow: Flow<SubsResponseBean<PdfInfo>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    flow.onStart {
            // Loading is shown only when both flags are true; with isShowLoadingOnStart false,
            // nothing is posted even on a first load.
            if (!isShowLoadingOnStart) {
                return@onStart
            }
            if (isFirstTimeLoad) {
                viewModel._viewState.postValue(
                    ViewStateWithMsg(state = ViewState.STATE_LOADING)
                )
                viewModel.loadingLiveDate.postValue(true)
            }
        }
        .catch { e ->
            LogUtils.d(e.toString())
            if (isShowErrorToast) {
                // Only the message is kept and the original exception type is dropped; an upstream
                // failure never posts STATE_ERROR, whatever isShowErrorView says.
                viewModel.handleError(Throwable(e.message))
            }
        }.collect { bean ->
            try {
                viewModel._viewState.postValue(
                    ViewStateWithMsg(
                        state = ViewState.STATE_COMPLETED
                    )
                )
                // Success is the exact string "0"; a code such as "00" goes to the error branch.
                if (bean.code == "0") {
                    viewModel.completerLiveDate.postValue(true)
                    scope.emit(bean.body)
                } else {
                    if (isShowErrorToast) {
                        // Codes that don't parse as Int, such as "E1", fall back to CODE_DEFAULT.
                        viewModel.handleError(BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg))
                    }
                    if (isShowErrorView) {
                        viewModel._viewState.postValue(
                            ViewStateWithMsg(
                                state = ViewState.STATE_ERROR
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // errors while handling the response are ignored
            }
        }
}
