/*
 * Feeds the list of latest message and notify info into LiveData while driving the shared
 * SubsViewModel's view states. An optional loading state is posted before collection begins. Each
 * response posts a completed state. Code "0" then posts completion and emits the body, and any
 * other code may post a toast or an error view. No error callback is taken, so a failing code
 * surfaces only through the view model.
 */
package com.jallaza.zallezo.subscription.bizmessage.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageAndNotifyLatestInfo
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

private suspend fun LiveDataScope<List<MessageAndNotifyLatestInfo>>.queryMessageAndNotifyLatestInfo(
    flow: Flow<SubsResponseBean<List<MessageAndNotifyLatestInfo>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
) {


    // Both flags must be true, so a refresh with isFirstTimeLoad false leaves the current view as
    // it is.
    flow.onStart {
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                model._viewState.postValue(
                    ViewStateWithMsg(
                        state = ViewState.STATE_LOADING
                    )
                )
                model.loadingLiveDate.postValue(true)
            }
        }
    }
        .catch { error ->
            LogUtils.d(error.toString())
            // Upstream failures are only logged and, if allowed, toasted with their message alone.
            // No error view is posted and nothing is emitted.
            if (isShowErrorToast) {
                model.handleError(Throwable(error.message))
            }
        }.collect {
            try {

                // This is posted for every response, including failing ones, before the code check
                // runs.
                model._viewState.postValue(
                    ViewStateWithMsg(
                        state = ViewState.STATE_COMPLETED
                    )
                )

                if (it.code == "0") {
                    model.completerLiveDate.postValue(true)
                    // Only a successful response emits, and it emits the body exactly as received.
                    emit(it.body)
                } else {
                    // A non-numeric code is reported as CODE_DEFAULT.
                    if (isShowErrorToast) {
                        model.handleError(
                            e = BaseException(
                                it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT,
                                it.msg
                            )
                        )
                    }
                    if (isShowErrorView) {
                        // This follows the completed state posted above, so the last state posted
                        // for a failing response is the error.
                        model._viewState.postValue(
                            ViewStateWithMsg(
                                state = ViewState.STATE_ERROR
                            )
                        )
                    }


                }
            } catch (e: Exception) {
            }
        }

}
