package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.ChooseTime
import com.zallezo.subscription.common.second.data.SubsResponseBean

class GetChooseTimeCall(private val repo: SubsRepo, private val cityCode: Int) {
    /**
     * The city code is forwarded unchanged; zero or negative values are not rejected.
     */
    suspend operator fun invoke(): SubsResponseBean<ChooseTime> = repo.apiService.getChooseTime(cityCode)
}
