package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询订单持有权益
 */
internal fun queryOrderInfoRightsCatch(
    isShowErrorToast: Boolean,
    model: SubsViewModel,
): suspend FlowCollector<SubsResponseBean<List<RightsInfo>>>.(Throwable) -> Unit = { cause ->
    LogUtils.d(cause.toString())
    if (isShowErrorToast) model.handleError(Throwable(cause.message))
}
