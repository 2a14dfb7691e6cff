/*
 * Turns a flow of wrapped card-list responses into LiveData emissions, and drives the shared view
 * model's loading, completion and error state along the way. The onStart step may post a loading
 * state. Each collected response first posts STATE_COMPLETED. It then either emits the body when
 * the code is "0", or reports an error as the two display flags allow. Upstream failures are
 * handled by the catch operator and failures during collection by the try block, so they are
 * reported rather than thrown, apart from cancellation.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RecordsBean
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class QueryCardListFetch(
    private val flow: Flow<SubsResponseBean<RecordsBean<MineCardInfo>>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean,
) {
    /**
     * Suspends until the flow completes; each successful body is emitted into the LiveData scope,
     * so one call pushes several values if the flow yields several responses.
     */
    suspend operator fun invoke(scope: LiveDataScope<RecordsBean<MineCardInfo>>) {
        flow
            .onStart {
                // Loading is posted only when both isShowLoadingOnStart and isFirstTimeLoad are
                // true, so a later refresh shows no loading state.
                if (!isShowLoadingOnStart) return@onStart
                if (isFirstTimeLoad) {
                    viewModel._viewState.postValue(
                        ViewStateWithMsg(state = ViewState.STATE_LOADING
                        )
                    )
                    viewModel.loadingLiveDate.postValue(true)
                }
            }
            .catch {
                // Only upstream exceptions reach this operator, and this block posts no error view
                // state.
                LogUtils.d(it.toString())
                if (isShowErrorToast) {
                    viewModel.handleError(Throwable(it.message))
                }
            }
            .collect {
                // Exceptions thrown here are downstream of the catch operator and never reach it,
                // so this try handles them.
                try {
                    viewModel._viewState.postValue(
                        ViewStateWithMsg(state = ViewState.STATE_COMPLETED
                        )
                    )

                    // The comparison is on the string, so only exactly "0" counts as success; "00"
                    // goes to the error branch, where toInt turns it into 0.
                    if (it.code == "0") {
                        viewModel.completerLiveDate.postValue(true)
                        scope.emit(it.body)

                    } else {
                        // A non-numeric code makes toInt throw; the catch below reports it as an
                        // error.
                        val e = BaseException(it.code.toInt(), it.msg)
                        if (isShowErrorToast) {
                            viewModel.handleError(BaseException(it.code.toInt(), it.msg))
                        }
                        if (isShowErrorView) {
                            viewModel._viewState.postValue(
                                ViewStateWithMsg(state = ViewState.STATE_ERROR
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Rethrowing keeps cancellation, which emit can raise once the LiveData scope
                    // is cancelled, from being reported as an error.
                    if (e is CancellationException) throw e
                    LogUtils.d(e.toString())
                    if (isShowErrorToast) {
                        viewModel.handleError(Throwable(e.message))
                    }
                    if (isShowErrorView) {
                        viewModel._viewState.postValue(
                            ViewStateWithMsg(state = ViewState.STATE_ERROR
                            )
                        )
                    }
                }
            }
    }
}
