/*
 * On a flow error, posts the config bodies gathered so far in vm.carConfigInfoList through
 * carVersionInfoLiveData and ignores the exception.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.CarListInfo
import kotlinx.coroutines.flow.FlowCollector

class CarVersionFallback(private val vm: SubsVM) {
    suspend operator fun invoke(
        collector: FlowCollector<CarListInfo>,
        ex: Throwable
    ) {
        vm.carVersionInfoLiveData.postValue(vm.carConfigInfoList)
    }
}
