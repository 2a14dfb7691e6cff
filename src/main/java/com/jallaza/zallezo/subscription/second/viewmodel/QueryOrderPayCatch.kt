package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderPayResponse
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询权益支付详情
 */
internal fun queryOrderPayCatch(
    isShowErrorToast: Boolean,
    model: SubsViewModel,
    isShowErrorView: Boolean,
): suspend FlowCollector<SubsResponseBean<QueryOrderPayResponse>>.(Throwable) -> Unit = { cause ->
    LogUtils.d(cause.toString())
    if (isShowErrorToast) model.handleError(Throwable(cause.message))
    model._viewState.postValue(
        ViewStateWithMsg(state = if (isShowErrorView) ViewState.STATE_ERROR else ViewState.STATE_COMPLETED)
    )
}
