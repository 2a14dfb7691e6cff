/*
 * Binds QueryConfigsParams at construction; calling the object as a suspend function forwards
 * those params to repo.apiService.queryConfigs and returns the CarConfigData list response.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.CarConfigData
import com.jallaza.zallezo.subscription.second.data.bean.QueryConfigsParams
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryConfigsCall(private val repo: SubsRepo, private val params: QueryConfigsParams) {
    suspend operator fun invoke(): SubsResponseBean<List<CarConfigData>> = repo.apiService.queryConfigs(params)
}
