/*
 * Holds a SubsRepo and a QueryConfigList; each invoke sends that same request bean to
 * queryColorList and returns the wrapped list of CarColorInfo as received.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.CarColorInfo
import com.jallaza.zallezo.subscription.second.data.bean.QueryConfigList
import com.zallezo.subscription.common.second.data.SubsResponseBean

class ColorListQuery(private val repo: SubsRepo,
                     private val requestBean: QueryConfigList
) {
    suspend operator fun invoke(): SubsResponseBean<List<CarColorInfo>> {
        return repo.apiService.queryColorList(requestBean)
    }
}
