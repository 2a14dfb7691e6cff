/*
 * Collects a flow of voucher list responses, sets the SubsViewModel's loading, completed and error
 * states as it goes, and emits each successful list into the enclosing LiveData builder.
 * collectLatest cancels unfinished handling of a response when a newer one arrives.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.VoucherListResponse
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

suspend fun LiveDataScope<List<VoucherListResponse>>.queryVoucherListLiveData(
    flow: Flow<SubsResponseBean<List<VoucherListResponse>>>,
    isShowLoadingOnStart: Boolean,
    isFirstTimeLoad: Boolean,
    model: SubsViewModel,
    isShowErrorToast: Boolean, isShowErrorView: Boolean
) = flow.onStart {
    // Both flags must be true for loading to be posted; otherwise the flow starts silently.
    if (isShowLoadingOnStart) {
        if (isFirstTimeLoad) {
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            model.loadingLiveDate.postValue(true)
        }
    }
}.catch {
    // Reached only for exceptions from the upstream flow or onStart, and the toast keeps just the
    // original message, not its type.
    LogUtils.d(it.toString())
    if (isShowErrorToast) {
        model.handleError(Throwable(it.message))
    }
    if (isShowErrorView) {
        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
    }
}.collectLatest {
    try {
        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        // Only code "0" counts as success, and completerLiveDate is set before the list is
        // emitted.
        if (it.code == "0") {
            model.completerLiveDate.postValue(true)
            emit(it.body)
        } else {
            // Parsing the code can throw, so "ERR" goes to the NumberFormatException branch, while
            // "500" builds BaseException(500, msg) for handleError.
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
