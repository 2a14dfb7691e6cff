/*
 * Collects a package-query flow inside a LiveData builder and emits the package list only for
 * successful responses. On a first load it can post a loading state before collection. Upstream
 * errors are logged and optionally shown as a toast. Each response marks the view completed, and
 * then its code decides whether the body is emitted or an error is reported.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.SubscriptionPackageBean
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<List<SubscriptionPackageBean>>.queryPackageLiveData(
    flow: Flow<SubsResponseBean<List<SubscriptionPackageBean>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // onStart runs before upstream collection begins, so the loading state appears before any
    // response arrives.
    flow.onStart {
        if (isShowLoadingOnStart && isFirstTimeLoad) {
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            viewModel.loadingLiveDate.postValue(true)
        }
    }.catch { e ->
        LogUtils.d(e.toString())
        // catch only sees exceptions thrown upstream of it, and the flow then ends with nothing
        // emitted.
        if (isShowErrorToast) {
            viewModel.handleError(Throwable(e.message))
        }
    }.collectLatest { bean ->
        try {
            // Completed is posted for every response, failing ones too, and the error branch may
            // then replace it with the error state.
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // Success needs the exact string "0", so a code such as "00" takes the error branch.
            if (bean.code == "0") {
                viewModel.completerLiveDate.postValue(true)
                val data = bean.body
                emit(data)
            } else {
                // A non-numeric code throws here and is handled in the catch below
                BaseException(bean.code.toInt(), bean.msg)
                if (isShowErrorToast) {
                    viewModel.handleError(BaseException(bean.code.toInt(), bean.msg))
                }
                if (isShowErrorView) {
                    viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation working, because collectLatest cancels the previous
            // block when a new value arrives.
            throw e
        } catch (e: Exception) {
            // Failures while handling a response are logged and reported as errors
            LogUtils.d(e.toString())
            if (isShowErrorToast) {
                // The toast shows the response's msg, not the exception's text, even when the
                // failure was a non-numeric code.
                viewModel.handleError(Throwable(bean.msg))
            }
            if (isShowErrorView) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    }
}
