/*
 * Sends the stored like-query parameter to the service; the payload is typed Any, so callers must
 * cast any data themselves.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.QueryLike
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryLikeCall(private val repo: SubsRepo, private val param: RequestParam<QueryLike>) {
    suspend operator fun invoke(): SubsResponseBean<Any> = repo.apiService.queryLike(param)
}
