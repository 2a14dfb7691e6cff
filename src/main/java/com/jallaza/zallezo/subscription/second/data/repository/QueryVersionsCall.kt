/*
 * Binds QueryVersionsParams at construction; the suspend invoke operator passes them to
 * repo.apiService.queryVersions and returns the VersionData list response directly.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.QueryVersionsParams
import com.jallaza.zallezo.subscription.second.data.bean.VersionData
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryVersionsCall(private val repo: SubsRepo, private val params: QueryVersionsParams) {
    suspend operator fun invoke(): SubsResponseBean<List<VersionData>> = repo.apiService.queryVersions(params)
}
