/*
 * Turns a flow of subscription responses into LiveData values and mirrors the request's progress
 * into the view model's view state. Loading is posted on start, upstream errors are logged and
 * optionally toasted, and each response marks the state completed. The response body is then
 * emitted on code "0", and any other code is reported as an error.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipEmergencyContact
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

internal suspend fun LiveDataScope<VipEmergencyContact>.queryOneLiveData(
    flow: Flow<SubsResponseBean<VipEmergencyContact>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // onStart runs before upstream collection, so loading appears before any response; refreshes
    // with isFirstTimeLoad false show none.
    flow.onStart {
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                viewModel.loadingLiveDate.postValue(true)
            }
        }
    }.catch { e ->
        LogUtils.d(e.toString())
        if (isShowErrorToast) viewModel.handleError(Throwable(e.message))
    }.collectLatest {
        try {
            // COMPLETED is posted for every response; a later ERROR post replaces it, and since
            // postValue keeps only the newest pending value, observers may see only ERROR.
            viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            when (it.code) {
                "0" -> {
                    viewModel.completerLiveDate.postValue(true)
                    emit(it.body)
                }

                else -> {
                    BaseException(it.code.toInt(), it.msg)
                    // A non-numeric code makes toInt throw, and the catch below then reports the
                    // failure instead.
                    if (isShowErrorToast) viewModel.handleError(BaseException(it.code.toInt(), it.msg))
                    if (isShowErrorView) viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
            // Rethrowing cancellation lets collectLatest drop superseded responses instead of
            // reporting them as failures.
            if (e is CancellationException) throw e
            // Failures while handling the response are logged and reported
            LogUtils.d(e.toString())
            if (isShowErrorToast) viewModel.handleError(e)
            if (isShowErrorView) viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
        }

    }
}
