/*
 * Collects car-version responses and, for code "0", streams the body's items through t with
 * ignoreInstallmentPresaleSale and s with flatMapCarInfo. It then merges the flows from
 * setCarVersion and hands the results to CarVersionCollector, with toCarBatteryRequest run when
 * collection starts.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.zallezo.subscription.common.second.data.SubsResponseBean

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onStart
import e8.s
import e8.t

class VersionCollector(private val viewModel: SubsVM) : FlowCollector<SubsResponseBean<List<CarVersionBean>>> {

    override suspend fun emit(value: SubsResponseBean<List<CarVersionBean>>) {
        // Any other code is dropped: nothing is collected or posted.
        if (value.code == "0") {
            val subscriptionCarVersions = value.body.asFlow()
                .t { ignoreInstallmentPresaleSale(it) }
                .onStart { toCarBatteryRequest() }
                .s { flatMapCarInfo(viewModel, it) }
                .flatMapMerge { setCarVersion(viewModel, it) }

            // collect suspends until the merged flow completes, so emit returns only after every
            // version is handled.
            subscriptionCarVersions.collect(CarVersionCollector(viewModel))
        }
    }
}
