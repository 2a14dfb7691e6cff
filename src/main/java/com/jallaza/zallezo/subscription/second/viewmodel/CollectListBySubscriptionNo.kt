/*
 * Turns a repository flow of SubsResponseBean responses carrying lists of SubsAmountDetail into
 * values emitted on the caller's LiveDataScope, while driving the shared SubsViewModel's loading,
 * completion and error LiveData. Loading is posted when collection starts. Failures thrown by the
 * flow are logged and optionally passed to handleError. Each response is then sorted by its code
 * into either an emitted body or an error report. isShowErrorToast and isShowErrorView decide,
 * independently of each other, whether errors reach handleError and whether the view switches to
 * STATE_ERROR.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.SubsAmountDetail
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

suspend fun collectListBySubscriptionNo(
    liveDataScope: LiveDataScope<List<SubsAmountDetail>>,
    repositoryInvoke: Flow<SubsResponseBean<List<SubsAmountDetail>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    subsModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    repositoryInvoke
        .onStart {
            // Loading is posted only when both flags are true, so a later refresh with
            // isFirstTimeLoad false leaves the current screen as it is while the request runs.
            if (isShowLoadingOnStart) {
                if (isFirstTimeLoad) {
                    subsModel._viewState.postValue(
                        ViewStateWithMsg(
                            state = ViewState.STATE_LOADING
                        )
                    )
                    subsModel.loadingLiveDate.postValue(true)
                }
            }
        }
        .catch { error->
            LogUtils.d(error.toString())
            // This handler sees failures from the repository flow and onStart, not from the
            // collect block below; it leaves the view state untouched.
            if (isShowErrorToast) {
                subsModel.handleError( Throwable(error.message) )
            }
        }
        .collect {
            try {
                // Every response, success or not, first sets STATE_COMPLETED; the error branches
                // below may then post STATE_ERROR after it.
                subsModel._viewState.postValue(
                    ViewStateWithMsg(
                        state = ViewState.STATE_COMPLETED
                    )
                )

                // Success means the code string is exactly "0", so a code of "00" or "1" takes the
                // error branch.
                if (it.code == "0") {
                    subsModel.completerLiveDate.postValue(true)
                    // The body reaches observers of the LiveData that owns this scope only on
                    // success.
                    liveDataScope.emit(it.body)
                } else {
                    // the code is parsed even when no toast is shown; a non-numeric code is reported by its message
                    BaseException(
                        it.code.toInt(),
                        it.msg
                    )
                    if (isShowErrorToast) {
                        // For a response with code "401" and message m, handleError receives
                        // BaseException(401, m).
                        subsModel.handleError(
                            BaseException(
                                it.code.toInt(),
                                it.msg
                            )
                        )
                    }

                    if (isShowErrorView) {
                        subsModel._viewState.postValue(
                            ViewStateWithMsg(
                                state = ViewState.STATE_ERROR
                            )
                        )
                    }
                }
            } catch (e: NumberFormatException) {
                // Reached when the code cannot be parsed as an Int, for example "E12", so the
                // error carries only the message text.
                if (isShowErrorToast) {
                    subsModel.handleError( Throwable(it.msg) )
                }
                if (isShowErrorView) {
                    subsModel._viewState.postValue(
                        ViewStateWithMsg(
                            state = ViewState.STATE_ERROR
                        )
                    )
                }
            } catch (e: Exception) {
                // failures while handling a response are ignored
            }
        }
}
