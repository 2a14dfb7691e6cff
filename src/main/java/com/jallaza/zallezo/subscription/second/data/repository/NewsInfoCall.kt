/*
 * Each invocation fetches news info again for the id given at construction.
 */
package com.jallaza.zallezo.subscription.second.data.repository

class NewsInfoCall(
    private val repo: SubsRepo,
    private val newsId: String,
) {

    suspend operator fun invoke() = repo.apiService.getNewsInfo(newsId)
}
