/*
 * Turns a flow of response beans into LiveData emissions and mirrors each request's progress onto
 * the shared SubsViewModel. A loading state may be posted before collection begins. Each collected
 * response first posts a completed state. A code of "0" then posts completion and emits the body.
 * Any other code calls errorBlock and may post a toast or an error view.
 */
package com.jallaza.zallezo.subscription.bizmessage.viewmodel

import androidx.lifecycle.LiveDataScope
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

private suspend fun LiveDataScope<Any>.markAsReadRequest(
    flow: Flow<SubsResponseBean<Any>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    errorBlock: (throwable: Throwable) -> Unit
) {
    // Loading is posted only when isShowLoadingOnStart and isFirstTimeLoad are both true, so a
    // later reload posts no loading state.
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
            // catch sees only failures from upstream of it. The toast gets a new Throwable that
            // carries only the message, so no code reaches handleError and no error view is
            // posted.
            if (isShowErrorToast) {
                model.handleError(Throwable(error.message))
            }
        }.collect {
            try {
                // Completed is posted before the code is checked, so an error response posts
                // completed and then error. Because postValue may merge values posted in quick
                // succession, observers may see only the last one.
                model._viewState.postValue(
                    ViewStateWithMsg(
                        state = ViewState.STATE_COMPLETED
                    )
                )

                if (it.code == "0") {
                    model.completerLiveDate.postValue(true)
                    // Nothing is emitted for a failing code, so observers of this LiveData get no
                    // value in that case.
                    emit(it.body)
                } else {
                    // errorBlock runs for every code other than "0", whatever isShowErrorToast
                    // says; a non-numeric code is reported as CODE_DEFAULT.
                    errorBlock(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                    if (isShowErrorToast) {
                        model.handleError(
                            e = BaseException(
                                it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT,
                                it.msg
                            )
                        )
                    }
                    if (isShowErrorView) {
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
