/*
 * Asks the service for a like count using the stored query parameter, the same parameter type
 * QueryLikeCall sends, and returns the response unchanged.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.LikeCount
import com.jallaza.zallezo.subscription.second.data.bean.QueryLike
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryLikeCountCall(
    private val repo: SubsRepo,
    private val param: RequestParam<QueryLike>
) {
    suspend operator fun invoke(): SubsResponseBean<LikeCount> =
        repo.apiService.queryLikeCount(param)
}
