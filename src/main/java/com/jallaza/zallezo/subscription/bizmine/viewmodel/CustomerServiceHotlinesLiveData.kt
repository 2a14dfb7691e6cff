/*
 * Runs the same response pipeline as the receipt builder, typed to Hotline so the LiveData
 * receives the hotline body directly. The flow starts with an optional loading state, which is
 * posted only on a first load with loading enabled. Upstream errors are logged and optionally
 * reported, and they stop collection. Each bean is then split on its code into an emitted body or
 * an error toast and view.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmine.data.bean.Hotline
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

internal suspend fun LiveDataScope<Hotline>.customerServiceHotlinesLiveData(
    flow: Flow<SubsResponseBean<Hotline>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    viewModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    flow
        .onStart {
            // Both flags must be true: a refresh with isFirstTimeLoad false shows no loading
            // state.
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
                // The catch operator sees only upstream failures; exceptions inside collect are
                // handled by the try below.
                viewModel.handleError(Throwable(e.message))
            }
        }
        .collect { bean ->
            try {
                viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))

                // Only the exact string "0" counts as success; a null or numeric-looking variant
                // such as "000" is treated as an error.
                if (bean.code == "0") {
                    // completerLiveDate is posted before emit, so observers of completion may run
                    // before the hotline value reaches the LiveData.
                    viewModel.completerLiveDate.postValue(true)
                    emit(bean.body)
                } else {
                    BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg)
                    if (isShowErrorToast) {
                        // A non-numeric code is reported as CODE_DEFAULT.
                        viewModel.handleError(BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg))
                    }
                    // The error view is independent of the toast, so a failure can produce both,
                    // either or neither.
                    if (isShowErrorView) {
                        viewModel._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                    }
                }
            } catch (e: Exception) {
                // Failures while handling the response are ignored
            }
        }
}
