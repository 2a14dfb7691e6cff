/*
 * Turns a flow of subscription response beans into values for a LiveData scope, reporting progress
 * and errors through the shared SubsViewModel. A loading state is posted on start, exceptions from
 * upstream are logged and can be shown as a toast, and each collected response is handled in turn.
 * Each response first marks the page completed, then either emits its body or routes the failure
 * to errorBlock, an optional toast and an optional error view.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmessage.data.bean.CarVersionInfo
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

private suspend fun LiveDataScope<List<CarVersionInfo>>.queryVersionListLiveData(
    flow: Flow<SubsResponseBean<List<CarVersionInfo>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    errorBlock: (BaseException) -> Unit,
    isShowErrorView: Boolean
) {
    flow.onStart {

        // The loading state is posted only when isShowLoadingOnStart and isFirstTimeLoad are both
        // true.
        if (!isShowLoadingOnStart) {
            return@onStart
        }
        if (isFirstTimeLoad) {

            viewModel._viewState.postValue(
                ViewStateWithMsg(state = ViewState.STATE_LOADING)
            )
            viewModel.loadingLiveDate.postValue(true)
        }


    }.catch {
        // Only exceptions from the flow or onStart end up here; the flow then completes without
        // emitting, so the LiveData keeps its previous value.
        LogUtils.d(it.toString())

        if (isShowErrorToast) {

            viewModel.handleError(Throwable(it.message))
        }


    }.collectLatest {
        try { // failures while handling a response are ignored
            // STATE_COMPLETED is posted for every response, failures included, so a later
            // STATE_ERROR post replaces it.
            viewModel._viewState.postValue(
                ViewStateWithMsg(state = ViewState.STATE_COMPLETED)
            )
            // Only code "0" counts as success; for example, "1003" gives errorCode 1003 and "E1"
            // gives -1.
            when (it.code) {
                "0" -> {
                    viewModel.completerLiveDate.postValue(true)
                    emit(it.body)
                }

                else -> {
                    // A non-numeric code is reported as -1.
                    val errorCode = it.code.toIntOrNull() ?: -1
                    // errorBlock runs on every failure, whatever the toast and error-view flags
                    // are.
                    errorBlock.invoke(BaseException(errorCode, it.msg))
                    if (isShowErrorToast) {
                        viewModel.handleError(BaseException(errorCode, it.msg))
                    }
                    if (isShowErrorView)
                        viewModel._viewState.postValue(
                            ViewStateWithMsg(state = ViewState.STATE_ERROR)
                        )
                }
            }
        } catch (e: Exception) {
            LogUtils.d(e.toString())
        }
    }
}
