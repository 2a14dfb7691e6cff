/*
 * Works the same way as collectListBySubscriptionNo, here for responses carrying lists of
 * ValueNearAddressInfo. It is meant to be called from a LiveData builder, which supplies
 * liveDataScope. Each response body is emitted there only when the code is "0". The SubsViewModel
 * receives loading, completion and error updates. Which error outputs fire is chosen by
 * isShowErrorToast and isShowErrorView, each on its own.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.ValueNearAddressInfo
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

suspend fun collectMixStoreList(
    liveDataScope: LiveDataScope<List<ValueNearAddressInfo>>,
    repositoryInvoke: Flow<SubsResponseBean<List<ValueNearAddressInfo>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    subsModel: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    repositoryInvoke
        .onStart {
            // A loading indicator is posted only on a first load that asked for one; if either
            // flag is false, nothing is posted before the request starts.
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
            // Errors thrown upstream end the flow after being logged; no STATE_ERROR is posted
            // here, even when isShowErrorView is true.
            if (isShowErrorToast) {
                subsModel.handleError( Throwable(error.message) )
            }
        }
        .collect {
            try {
                // STATE_COMPLETED is posted before the code is checked, so it marks the end of
                // loading for every response that arrives.
                subsModel._viewState.postValue(
                    ViewStateWithMsg(
                        state = ViewState.STATE_COMPLETED
                    )
                )

                // The comparison is on the raw string, so whitespace or leading zeros around 0
                // count as failure.
                if (it.code == "0") {
                    // completerLiveDate is set only on success, just before the body is emitted.
                    subsModel.completerLiveDate.postValue(true)
                    liveDataScope.emit(it.body)
                } else {
                    // the code is parsed even when no toast is shown; a non-numeric code is reported by its message
                    BaseException(
                        it.code.toInt(),
                        it.msg
                    )
                    if (isShowErrorToast) {
                        // A numeric code such as "500" reaches handleError as BaseException(500,
                        // msg).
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
                // A code like "abc" makes toInt throw, which lands here with only the message
                // text.
                if (isShowErrorToast) {
                    subsModel.handleError( Throwable(it.msg) )
                }
                // The error view is shown for an unparsable code under the same flag as for a
                // numeric failure code.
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
