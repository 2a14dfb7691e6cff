/*
 * Turns one response into view-state updates. Every response first marks the page completed. Code
 * "0" counts as success, and its body is emitted to the scope's LiveData. Any other code goes to
 * errorBlock, then to an optional toast and an optional error view.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmine.data.bean.OrderDetail
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

internal suspend fun LiveDataScope<List<OrderDetail>>.progressingOrderCollect(
    model: SubsViewModel,
    errorBlock: (BaseException) -> Unit,
    isShowErrorToast: Boolean,
    isShowErrorView: Boolean,
    bean: SubsResponseBean<List<OrderDetail>>
) {
    try {
        model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        // The check is an exact string match, so "00" or " 0" take the error branch.
        if (bean.code == "0") {
            model.completerLiveDate.postValue(true)
            emit(bean.body)
        } else {
            // errorBlock runs even when the toast is off. A code that is not an integer is
            // reported as CODE_DEFAULT.
            errorBlock.invoke(BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg))
            if (isShowErrorToast) {
                // For code "401", errorBlock and handleError each get their own new
                // BaseException(401, msg).
                model.handleError(BaseException(bean.code.toIntOrNull() ?: BaseException.CODE_DEFAULT, bean.msg))
            }
            if (isShowErrorView) {
                model._viewState.postValue(ViewStateWithMsg(state = ViewState.STATE_ERROR))
            }
        }
    } catch (e: Exception) {
        // 处理过程中的异常被忽略
    }
}
