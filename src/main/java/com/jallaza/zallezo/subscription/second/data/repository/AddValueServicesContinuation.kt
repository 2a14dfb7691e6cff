package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.AddValueServiceData
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.utils.CityUtil

/**
 * The city code is read fresh on every call, so each call uses the current city.
 */
suspend fun SubsRepo.addValueServicesContinuation(subscriptionType: Int, period: Int): SubsResponseBean<MutableList<AddValueServiceData>> {
    return apiService.queryAddValueServices(subscriptionType, CityUtil.cityCode().toString(), period)
}
