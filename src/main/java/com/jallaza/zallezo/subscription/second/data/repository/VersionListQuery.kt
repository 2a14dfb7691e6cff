/*
 * Sends a QueryConfigList to queryVersionList and returns a list of CarVersionInfo; ColorListQuery
 * takes the same request type, so one built request can serve both queries.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.bizmessage.data.bean.CarVersionInfo
import com.jallaza.zallezo.subscription.second.data.bean.QueryConfigList
import com.zallezo.subscription.common.second.data.SubsResponseBean

class VersionListQuery(private val repo: SubsRepo,
                       private val requestBean: QueryConfigList
) {
    suspend operator fun invoke(): SubsResponseBean<List<CarVersionInfo>> {
        return repo.apiService.queryVersionList(requestBean)
    }
}
