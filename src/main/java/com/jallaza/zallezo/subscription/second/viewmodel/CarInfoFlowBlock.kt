/*
 * Supplies a CarListInfo flow body that returns without emitting any value.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.bean.CarListInfo
import kotlinx.coroutines.flow.FlowCollector

class CarInfoFlowBlock {
    suspend operator fun invoke(collector: FlowCollector<CarListInfo>) {
    }
}
