/*
 * Maps one CarListInfo to a battery-and-motor list request, building a RequestParam from a fixed
 * city, the car's id, a fixed "2" and "sort".
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.CarConfigInfo
import com.jallaza.zallezo.subscription.second.data.bean.CarListInfo
import com.jallaza.zallezo.subscription.second.data.bean.QueryVersionBean
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean
import kotlinx.coroutines.flow.Flow

class CarBatteryRequestMapper(private val vm: SubsVM) {
    /**
     * Only value.id changes between calls. The repository's Flow is returned as is, so collecting
     * it and handling its errors are up to the caller.
     */
    suspend operator fun invoke(value: CarListInfo): Flow<SubsResponseBean<CarConfigInfo>> {
        return vm.repo.getBatteryAndMotorList(
            RequestParam(
                QueryVersionBean(
                    "杭州市", value.id, "2"
                ),
                "sort",
            )
        )
    }
}
