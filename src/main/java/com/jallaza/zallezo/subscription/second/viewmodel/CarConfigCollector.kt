/*
 * Collects battery-and-motor responses into the view model, adding each body whose code is "0" to
 * vm.carConfigInfoList.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.CarConfigInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean
import kotlinx.coroutines.flow.FlowCollector

class CarConfigCollector(private val vm: SubsVM) : FlowCollector<SubsResponseBean<CarConfigInfo>> {
    override suspend fun emit(value: SubsResponseBean<CarConfigInfo>) {
        // Any other code is dropped without logging or posting anything.
        if (value.code == "0") {
            vm.carConfigInfoList.add(value.body)
        }
    }

}
