/*
 * Runs one order-list flow and sends each stage of it to the view model. onStart may post a
 * loading state, and failures from upstream go to progressingOrderOnError. Each response goes to
 * progressingOrderCollect, which emits successful bodies into this LiveDataScope.
 */
package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveDataScope
import com.jallaza.zallezo.subscription.bizmine.data.bean.OrderDetail
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * 订单中的订单处理
 *
 * @param isFirstTimeLoad 默认：true
 * @param errorBlock 失败时的逻辑，默认：空实现
 */
internal suspend fun LiveDataScope<List<OrderDetail>>.progressingOrderLiveDataBlock(
    flow: Flow<SubsResponseBean<List<OrderDetail>>>,
    isShowLoadingOnStart: Boolean = true,
    isFirstTimeLoad: Boolean = true,
    model: SubsViewModel,
    isShowErrorToast: Boolean = true,
    errorBlock: (BaseException) -> Unit = {},
    isShowErrorView: Boolean = true
) {
    // onStart runs before the upstream flow is collected, so loading is posted before the flow
    // produces anything; catch also handles failures thrown here.
    flow.onStart {
        model.progressingOrderOnStart(isShowLoadingOnStart, isFirstTimeLoad)
    }.catch { e ->
        model.progressingOrderOnError(e, isShowErrorToast)
    }.collect {
        progressingOrderCollect(model, errorBlock, isShowErrorToast, isShowErrorView, it)
    }
}
