/*
 * Adapts a flow of wrapped upload responses into UploadPicBean values of the calling LiveData
 * builder, mirroring the login fetch. Upstream failures are logged and optionally shown through
 * handleError. Each response moves the page to completed and then emits the body on code "0". Any
 * other code can raise an error toast and an error view, depending on the flags.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.UploadPicBean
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

suspend fun LiveDataScope<UploadPicBean>.upFileToOssFetch(
    flow: Flow<SubsResponseBean<UploadPicBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {

    // Loading and loadingLiveDate are posted only when showing loading on start is requested and
    // this is the first load.
    flow.onStart {
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                viewModel._viewState
                    .postValue(ViewStateWithMsg(null, ViewState.STATE_LOADING))//loading展示
                viewModel.loadingLiveDate.postValue(true)
            }
        }
    }.catch {
        // Logging happens for every upstream failure, whether or not a toast is shown.
        LogUtils.d(it.toString())
        if (isShowErrorToast) {
            viewModel.handleError(Throwable(it.message))
        }
    }.collect {
        try {
            // Completed is posted before the code is checked, so even a failed response first
            // clears the loading state.
            viewModel._viewState
                .postValue(ViewStateWithMsg(null, ViewState.STATE_COMPLETED))//completer
            // "0" marks a successful response
            if (it.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                // The body goes to observers of the LiveData built around this scope.
                emit(it.body)
            } else {
                // A non-numeric code is reported as CODE_DEFAULT.
                val exception = BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg)
                if (isShowErrorToast) {
                    viewModel.handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                }
                if (isShowErrorView) {
                    // postValue delivers only the last value if several arrive before the main
                    // thread runs, so STATE_ERROR can replace STATE_COMPLETED unseen.
                    viewModel._viewState
                        .postValue(ViewStateWithMsg(null, ViewState.STATE_ERROR))
                }
            }
        } catch (ignore: Exception) {
        }
    }
}
