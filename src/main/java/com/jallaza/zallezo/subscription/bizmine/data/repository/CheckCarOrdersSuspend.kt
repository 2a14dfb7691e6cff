package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.CheckCarOrders
import com.zallezo.subscription.common.second.data.SubsResponseBean

/**
 * orderNumber is forwarded unchecked, and the response status is not inspected here.
 */
internal suspend fun MineRepo.checkCarOrdersSuspend(orderNumber: String): SubsResponseBean<CheckCarOrders> =
    apiService.checkCarOrders(orderNumber)
