/*
 * Turns a flow of response wrappers into LiveData values, emitting the body only for successful
 * responses while reporting progress and errors through the shared view model. Loading may be
 * posted before collection starts, upstream exceptions are logged and optionally reported, and
 * each collected response first marks the view completed, then branches on its code.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.CarImageData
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

suspend fun LiveDataScope<CarImageData>.queryShowImage(
    flow: Flow<SubsResponseBean<CarImageData>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean
) {
    // Loading is posted only when both isShowLoadingOnStart and isFirstTimeLoad are true, so
    // reloads post no loading state.
    flow.onStart {
        if (isShowLoadingOnStart) {
            if (isFirstTimeLoad) {
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                model.loadingLiveDate.postValue(true)
            }
        }
    }.catch {
        // Only upstream exceptions, from the flow or onStart, arrive here.
        LogUtils.d("$it")
        if (isShowErrorToast) {
            model.handleError(Throwable(it.message))
        }
    }.collectLatest {
        try {
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // A code of "0" emits the body; "1001" yields BaseException(1001, msg), while a
            // non-numeric code falls back to CODE_DEFAULT.
            if ("${it.code}" == "0") {
                model.completerLiveDate.postValue(true)
                emit(it.body)
            } else {
                val baseException = BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg)
                if (isShowErrorToast) {
                    model.handleError(e = BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                }
                if (isShowErrorView) {
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }
            }
        } catch (e: Exception) {
            // failures while handling the response are ignored
        }
    }
}
