/*
 * Passes the stored version-query parameter to the service's battery-and-motor list endpoint and
 * returns its car-configuration response.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.CarConfigInfo
import com.jallaza.zallezo.subscription.second.data.bean.QueryVersionBean
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryCarConfigCall(
    private val repo: SubsRepo,
    private val param: RequestParam<QueryVersionBean>
) {
    /**
     * Failures from the service call are not caught and reach the caller.
     */
    suspend operator fun invoke(): SubsResponseBean<CarConfigInfo> =
        repo.apiService.queryBatteryAndMotorList(param)
}
