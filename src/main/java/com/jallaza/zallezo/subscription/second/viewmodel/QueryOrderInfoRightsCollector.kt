/*
 * Turns each order-rights response from the flow into LiveData output. It first ends the loading
 * state. On code "0" it flags completion on the view model and emits the rights list into the
 * LiveData scope. Any other code becomes a BaseException, which goes to handleError when toasts
 * are enabled, and the state becomes an error view when error views are enabled.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveDataScope

import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询订单持有权益
 */
internal class QueryOrderInfoRightsCollector(
    private val model: SubsViewModel,
    private val scope: LiveDataScope<List<RightsInfo>>,
    private val isShowErrorToast: Boolean,
    private val isShowErrorView: Boolean,
) : FlowCollector<SubsResponseBean<List<RightsInfo>>> {
    override suspend fun emit(value: SubsResponseBean<List<RightsInfo>>) {
        try {
            // This is posted for every response before the code is checked, so loading always
            // ends. When isShowErrorView is set, the STATE_ERROR posted later replaces it.
            model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // Only "0" is success. A null body fails the cast and ends in the catch below; a
            // non-numeric code is reported as CODE_DEFAULT.
            if (value.code == "0") {
                model.completerLiveDate.postValue(true)
                scope.emit(value.body as List<RightsInfo>)
            } else {
                val t = BaseException(value.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, value.msg)
                if (isShowErrorToast) model.handleError(
                    BaseException(
                        value.code.toIntOrNull() ?: BaseException.CODE_DEFAULT,
                        value.msg
                    )
                )
                // If error views are off, a failed code leaves the state at STATE_COMPLETED and
                // nothing is emitted into the scope.
                if (isShowErrorView) {
                    model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
                }

            }
        } catch (e: Exception) {
            // failures while handling the response are ignored
        }
    }


}
