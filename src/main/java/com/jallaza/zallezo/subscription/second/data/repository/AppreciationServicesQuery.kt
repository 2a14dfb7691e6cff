package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.ValueAddInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean

class AppreciationServicesQuery(
    private val repo: SubsRepo,
    private val versionId: String,
) {
    /**
     * The versionId is sent as given; an empty string is not rejected here.
     */
    suspend operator fun invoke(): SubsResponseBean<MutableList<ValueAddInfo>> {
        return repo.apiService.queryAppreciationServices(versionId)
    }
}
