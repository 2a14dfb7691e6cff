/*
 * Suspending MineRepo extension that hands a RequestParam of QueryCheckCarNo to
 * apiService.checkCarOrdersList.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.CheckCarOrders
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.QueryCheckCarNo
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

/**
 * param is forwarded unchanged, and the list response status is not inspected here.
 */
internal suspend fun MineRepo.checkCarOrdersListSuspend(param: RequestParam<QueryCheckCarNo>): SubsResponseBean<List<CheckCarOrders>> =
    apiService.checkCarOrdersList(param)
