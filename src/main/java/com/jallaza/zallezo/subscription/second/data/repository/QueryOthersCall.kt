/*
 * Sends a QueryConfigList to the repository's apiService and returns the resulting list of
 * VipConfigInfo, packaged as a no-argument suspend function.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.QueryConfigList
import com.jallaza.zallezo.subscription.second.data.bean.VipConfigInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryOthersCall(private val repo: SubsRepo, private val requestBean: QueryConfigList) :
    suspend () -> SubsResponseBean<List<VipConfigInfo>> {

    override suspend fun invoke(): SubsResponseBean<List<VipConfigInfo>> {
        // The requestBean is reused unchanged on every invoke.
        return repo.apiService.queryOthers(requestBean)
    }
}
