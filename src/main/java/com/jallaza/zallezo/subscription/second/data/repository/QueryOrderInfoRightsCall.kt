package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryOrderInfoRightsCall(private val repo: SubsRepo, private val packageId: String) :
    suspend () -> SubsResponseBean<List<RightsInfo>> {

    /**
     * Each invoke runs the query again with the packageId fixed at construction; this class keeps
     * no result.
     */
    override suspend fun invoke(): SubsResponseBean<List<RightsInfo>> {
        return repo.apiService.queryOrderInfoRights(packageId)
    }
}
