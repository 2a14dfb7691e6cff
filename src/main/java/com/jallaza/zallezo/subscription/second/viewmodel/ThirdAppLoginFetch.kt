/*
 * Adapts a flow of wrapped login responses into values of the calling LiveData builder while
 * posting loading, completed and error states to the view model. Loading is posted only when both
 * loading flags are true. Each response marks the page completed, then either emits its body or
 * reports its code and message.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<UserInfoBean>.thirdAppLoginFetch(
    flow: Flow<SubsResponseBean<UserInfoBean>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {

    // onStart runs before the upstream flow is collected, so the loading state appears ahead of
    // the request.
    flow.onStart {
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                viewModel._viewState.postValue(ViewStateWithMsg(null, ViewState.STATE_LOADING))//loading展示
                viewModel.loadingLiveDate.postValue(true)
            }
        }
    }.catch {
        LogUtils.d(it.toString())
        if (isShowErrorToast) {
            // Only the message is carried over, so the handler gets a plain Throwable instead of
            // the original exception type.
            viewModel.handleError(Throwable(it.message))
        }
    }.collect {
        try {
            viewModel._viewState.postValue(ViewStateWithMsg(null, ViewState.STATE_COMPLETED))//completer
            // "0" marks a successful response
            if (it.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                emit(it.body)
            } else {
                val exception = BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg)
                if (isShowErrorToast) {
                    // A code of "401" becomes 401, while "E1" falls back to CODE_DEFAULT.
                    viewModel.handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                }
                if (isShowErrorView) {
                    viewModel._viewState
                        .postValue(ViewStateWithMsg(null, ViewState.STATE_ERROR))
                }
            }
        } catch (ignore: Exception) {
        }
    }
}
