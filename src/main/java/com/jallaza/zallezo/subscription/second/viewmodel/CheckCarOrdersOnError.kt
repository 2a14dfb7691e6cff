/*
 * Logs a failed car-order check and, only when a toast is requested, hands the view model a new
 * Throwable that keeps just the original message.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import com.zallezo.utils.LogUtils

/**
 * 检查车辆订单请求异常
 */
internal fun checkCarOrdersOnError(
    throwable: Throwable,
    isShowErrorToast: Boolean,
    viewModel: SubsViewModel
) {
    LogUtils.d(throwable.toString())
    if (isShowErrorToast) {
        viewModel.handleError(Throwable(throwable.message))
    }
}
