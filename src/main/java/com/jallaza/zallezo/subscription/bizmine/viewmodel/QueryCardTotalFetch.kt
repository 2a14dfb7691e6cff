/*
 * Collects a flow of card responses into a LiveData scope, setting the shared view model's view
 * state as it goes. An optional loading state is posted before upstream collection begins. Every
 * response that arrives marks the view completed. Responses with code "0" then have their body
 * emitted and completion flagged, while any other code leads to an error toast or error view,
 * depending on the constructor flags. Exceptions from the flow and from the collect block are
 * logged and reported through handleError instead of escaping, except cancellation.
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

class QueryCardTotalFetch(
    private val flow: Flow<SubsResponseBean<RecordsBean<MineCardInfo>>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val viewModel: SubsViewModel,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean,
) {
    /**
     * Returns only after the flow finishes; the scope receives one body per successful response,
     * in arrival order.
     */
    suspend operator fun invoke(scope: LiveDataScope<RecordsBean<MineCardInfo>>) {
        flow
            .onStart {
                // Both flags must be true for loading to appear; with isFirstTimeLoad false the
                // view goes straight from its current state to completed.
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
                // This operator sees only failures before collect, and unlike the try block below
                // it never posts STATE_ERROR.
                LogUtils.d(it.toString())
                if (isShowErrorToast) {
                    viewModel.handleError(Throwable(it.message))
                }
            }
            .collect {
                // The catch operator above does not cover this block, because it runs downstream
                // of it.
                try {
                    // Posted ahead of the code check, so an error view, when enabled, is posted
                    // afterwards and is the last value set.
                    viewModel._viewState.postValue(
                        ViewStateWithMsg(state = ViewState.STATE_COMPLETED
                        )
                    )

                    // Success is an exact string match on "0"; a code such as "401" goes to the
                    // error branch and becomes BaseException(401, msg).
                    if (it.code == "0") {
                        viewModel.completerLiveDate.postValue(true)
                        scope.emit(it.body)

                    } else {
                        // If code is not numeric, toInt throws and the catch below reports it
                        // as a generic error.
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
                    // Cancellation, which emit can raise when the scope is cancelled, must
                    // propagate so the coroutine stops instead of showing an error.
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
