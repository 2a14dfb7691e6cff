/*
 * Runs a contract-list request flow inside a LiveData builder scope and turns each stage into view
 * state: optional loading on start, a completed state for each response, then either an emitted
 * body or error handling. The constructor flags decide whether loading, error toasts and the error
 * view are shown, and every state update is posted to model. Upstream exceptions are logged and
 * optionally passed to handleError, and the flow then ends without emitting.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.second.data.bean.ElectorContract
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

class ElectronicContractsFetchBlock(
    private val flow: Flow<SubsResponseBean<List<ElectorContract>>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val model: SubsViewModel,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean
) {
    /**
     * It is an extension on LiveDataScope, so emit() sends the body to the LiveData being built.
     */
    suspend operator fun LiveDataScope<List<ElectorContract>>.invoke() {
        flow.onStart {
            if (isShowLoadingOnStart) {
                // Loading is posted only when isShowLoadingOnStart and isFirstTimeLoad are both
                // true.
                if (isFirstTimeLoad) {
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                    model.loadingLiveDate.postValue(true)
                }
            }
        }.catch {
            LogUtils.d(it.toString())
            if (isShowErrorToast) model.handleError(Throwable(it.message))
        }.collect {
            try {
                // COMPLETED is posted before the code is checked, so an error response passes
                // through COMPLETED before STATE_ERROR is posted.
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                if (it.code == "0") {
                    model.completerLiveDate.postValue(true)
                    emit(it.body)
                } else {
                    // A non-numeric code is reported as CODE_DEFAULT.
                    if (isShowErrorToast) model.handleError(
                        BaseException(
                            it.code.toIntOrNull() ?: BaseException.CODE_DEFAULT,
                            it.msg
                        )
                    )
                    if (isShowErrorView) model._viewState.postValue(
                        ViewStateWithMsg(state = ViewState.STATE_ERROR)
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

}
