/*
 * Holds a store-list query; invoking it from a coroutine passes that query unchanged to the
 * service.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.QueryMixStoreList

class MixStoreListRequest(
    private val repo: SubsRepo,
    private val query: QueryMixStoreList,
) {
    suspend operator fun invoke() = repo.apiService.queryMixStoreList(query)
}
