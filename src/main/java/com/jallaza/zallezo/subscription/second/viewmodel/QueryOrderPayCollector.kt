/*
 * Turns each pay-detail response into LiveData output. It first ends the loading state, then on
 * code "0" flags completion and emits the QueryOrderPayResponse into the scope. Other codes become
 * a BaseException for handleError, plus an error view state when enabled. Cancellation is rethrown
 * so collection stops. Any other exception raised while handling falls back to the response's msg
 * for the toast and the error view.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderPayResponse
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询权益支付详情
 */
internal class QueryOrderPayCollector(
    private val model: SubsViewModel,
    private val scope: LiveDataScope<QueryOrderPayResponse>,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean,
) : FlowCollector<SubsResponseBean<QueryOrderPayResponse>> {
    override suspend fun emit(value: SubsResponseBean<QueryOrderPayResponse>) {
        try {
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            if (value.code == "0") {
                model.completerLiveDate.postValue(true)
                scope.emit(value.body as QueryOrderPayResponse)
            } else {
                // toInt throws NumberFormatException for a non-numeric code such as "E1". The
                // generic catch below then reports value.msg instead. A null body on code "0" ends
                // there too.
                val t = BaseException(value.code.toInt(), value.msg)
                if (isShowErrorToast) model.handleError(
                    BaseException(
                        value.code.toInt(),
                        value.msg
                    )
                )
                if (isShowErrorView) {
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }

            }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation of the LiveData scope from being treated as a response
            // failure, so the coroutine actually stops.
            throw e
        } catch (e: Exception) {
            // failures while handling the response show the toast and error view when requested
            if (isShowErrorToast) model.handleError(Throwable(value.msg))
            if (isShowErrorView) {
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    }


}
