/*
 * Collects a flow of ViolationDetail responses, mirrors its progress into the SubsViewModel's view
 * state and emits successful bodies into the enclosing LiveData builder. The isShow flags choose
 * whether failures appear as a handleError toast, an error view, or both.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.ViolationDetail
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

suspend fun LiveDataScope<ViolationDetail>.queryViolationDetailLiveData(
    flow: Flow<SubsResponseBean<ViolationDetail>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean, isShowErrorView: Boolean
) = flow.onStart {
    // Loading is posted only when both flags are true, so later refreshes keep the current screen.
    if (isShowLoadingOnStart) {
        if (isFirstTimeLoad) {
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            model.loadingLiveDate.postValue(true)
        }
    }
}.catch {
    // Handles only exceptions thrown upstream or in onStart, not those raised while collecting.
    LogUtils.d(it.toString())
    if (isShowErrorToast) {
        model.handleError(Throwable(it.message))
    }
    if (isShowErrorView) {
        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
    }
}.collectLatest {
    try {
        // Completed is posted before the code check, so a failing response posts completed and
        // then error.
        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        if (it.code == "0") {
            model.completerLiveDate.postValue(true)
            emit(it.body)
        } else {
            // A non-numeric code such as "E01" throws here and falls to the NumberFormatException
            // branch, while "401" yields BaseException(401, msg).
            val exception = BaseException(it.code.toInt(), it.msg)
            if (isShowErrorToast) {
                model.handleError(BaseException(it.code.toInt(), it.msg))
            }
            if (isShowErrorView) {
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    } catch (e: NumberFormatException) {
        if (isShowErrorToast) {
            model.handleError(Throwable(it.msg))
        }
        if (isShowErrorView) {
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
        }
    } catch (e: Exception) {
    }
}
