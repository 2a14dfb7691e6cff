/*
 * Feeds paged used-order records from a response flow into the calling LiveData, and reports
 * progress and failures through the shared SubsViewModel. Loading is posted before collection, and
 * each response first marks the view completed. A "0" code emits the records; any other code or a
 * thrown exception is reported by toast or error view, as the flags choose. There is no error
 * callback.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmine.data.bean.UsingOrderRecords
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
 * 【查询已使用权益订单】
 */

suspend fun LiveDataScope<UsingOrderRecords>.queryUsingOrderByPage(
        flow: Flow<SubsResponseBean<UsingOrderRecords>>,
        isShowLoadingOnStart: Boolean,
        isFirstTimeLoad: Boolean,
        model: SubsViewModel,
        isShowErrorToast: Boolean,
        isShowErrorView: Boolean) {
    // Loading is posted only on a first load with loading enabled; otherwise observers see no
    // loading state.
    flow.onStart {
                if (isShowLoadingOnStart) {
                    if (isFirstTimeLoad) {
                        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                        model.loadingLiveDate.postValue(true)
                    }
                }
            }
            .catch {
                // Upstream failures are logged and optionally toasted, but they emit nothing and
                // leave the view state unchanged.
                LogUtils.d(it.toString())

                if (isShowErrorToast) {
                    model.handleError(Throwable(it.message))
                }
            }
            .collect {
                try {
                    // Every response clears the loading state before its code is checked.
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                    // Only "0" succeeds; its UsingOrderRecords become the LiveData value.
                    if (it.code == "0") {
                        model.completerLiveDate.postValue(true)
                        emit(it.body)
                    } else {
                        // 失败
                        BaseException(it.code.toInt(), it.msg)

                        // A non-numeric code makes toInt() throw; the catch below then reports
                        // the error.
                        if (isShowErrorToast)
                            // For code "500" this passes BaseException(500, msg) to handleError;
                            // the error view below is set whatever the toast flag is.
                            model.handleError(BaseException(it.code.toInt(), it.msg))
                        if (isShowErrorView) model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                    }
                } catch (e: Exception) {
                    // Rethrowing keeps coroutine cancellation working; any other exception is
                    // logged and reported according to the flags.
                    if (e is CancellationException) throw e
                    LogUtils.d(e.toString())
                    if (isShowErrorToast) model.handleError(Throwable(e.message))
                    if (isShowErrorView) model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }

            }
}
