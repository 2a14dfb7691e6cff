/*
 * Runs the logout request flow in a LiveData builder scope with the same pattern as the OCR
 * recognition fetch. It posts loading, completion and error states to the shared SubsViewModel and
 * emits the untyped body when the code is "0". Unlike that fetch, upstream failures also post
 * STATE_COMPLETED and, when enabled, STATE_ERROR.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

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

/**
 * 退出登录
 */
class LogOutLiveData(
    val flow: Flow<SubsResponseBean<Any>>,
    val isShowLoadingOnStart: Boolean,
    val isFirstTimeLoad: Boolean,
    val model: SubsViewModel,
    val isShowErrorToast: Boolean,
    val isShowErrorView: Boolean
) {

    suspend fun LiveDataScope<Any?>.fetch() {
        flow.onStart {
            if (isShowLoadingOnStart) {
                if (isFirstTimeLoad) {
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                    model.loadingLiveDate.postValue(true)
                }
            }
        }.catch {
            LogUtils.d(it.toString())
            // Completed is posted first so the loading state ends even when the request fails. An
            // error view post may follow.
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            if (isShowErrorToast) {
                model.handleError(Throwable(it.message))
            }
            if (isShowErrorView) {
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }.collect {
            try {
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                // Only the exact string "0" counts as success, so any other code, including an
                // empty one, takes the error branch.
                if (it.code == "0") {
                    model.completerLiveDate.postValue(true)
                    emit(it.body)
                } else {
                    // A non-numeric code is reported as CODE_DEFAULT.
                    val exception = BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg)
                    if (isShowErrorToast) {
                        // A code such as "401" becomes 401, while "E01" falls back to
                        // BaseException.CODE_DEFAULT instead of throwing.
                        model.handleError(BaseException(it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, it.msg))
                    }
                    if (isShowErrorView) {
                        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                    }
                }
            } catch (e: Exception) {

            }
        }
    }
}
