/*
 * Binds a SubsRepo and a RequestParam wrapping a QueryCarBean at construction, and each invoke
 * forwards that param to queryCarVersion.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.CarListInfo
import com.jallaza.zallezo.subscription.second.data.bean.QueryCarBean
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

class CarListQuery(
    private val repo: SubsRepo,
    private val param: RequestParam<QueryCarBean>
) {
    /**
     * Nothing is cached, so every call repeats the query and returns its response bean as
     * received.
     */
    suspend operator fun invoke(): SubsResponseBean<List<CarListInfo>> {
        return repo.apiService.queryCarVersion(param)
    }
}
