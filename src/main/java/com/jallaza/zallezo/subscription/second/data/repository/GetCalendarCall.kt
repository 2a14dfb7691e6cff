package com.jallaza.zallezo.subscription.second.data.repository

import com.zallezo.subscription.common.second.data.MonthBean
import com.zallezo.subscription.common.second.data.SubsResponseBean

class GetCalendarCall(private val repo: SubsRepo, private val period: Int, private val subscriptionType: Int) {
    /**
     * Period and subscription type go to the service as given, with no range check.
     */
    suspend operator fun invoke(): SubsResponseBean<List<MonthBean>> =
        repo.apiService.getCalendar(period, subscriptionType)
}
