/*
 * Scans a list of cities as a flow and caches flagged ones into fixed slots of a shared map. The
 * collector does nothing, so the map writes inside the transform are the only result.
 */
package com.jallaza.zallezo.subscription.bizhome

import com.zallezo.subscription.common.second.data.CityDataBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.transform

class OnReceiveLocationCollect(private val list: List<CityDataBean>, private val cityCachedDataMap: MutableMap<Int, CityDataBean>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        list.asFlow().toCityDataBeanFlow()
            .collect(object : FlowCollector<CityDataBean> {
                override suspend fun emit(value: CityDataBean) {
                    // the cache is filled while transforming; the values themselves are not used
                }
            })
    }

    private fun Flow<CityDataBean>.toCityDataBeanFlow(): Flow<CityDataBean> {
        return this.transform {
            // Slot 0 holds the located city, slot 1 the nearest and slot 2 the default. A city
            // with isLocation=1 and isDefaultCity=1 fills both slots 0 and 2. A later match
            // overwrites an earlier one, and slots with no match keep their old value.
            if (it.isLocation == 1) {
                emit(it)
                cityCachedDataMap[0] = it
            }
            if (it.isMinDistance == 1) {
                emit(it)
                cityCachedDataMap[1] = it
            }
            if (it.isDefaultCity == 1) {
                emit(it)
                cityCachedDataMap[2] = it
            }
        }
    }
}
