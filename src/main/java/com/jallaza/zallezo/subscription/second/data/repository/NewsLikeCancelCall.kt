/*
 * Holds a QueryLike and, when invoked as a no-argument suspend function, sends it as a like-cancel
 * request through the repository's apiService.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.QueryLike
import com.zallezo.subscription.common.second.data.SubsResponseBean

class NewsLikeCancelCall(private val repo: SubsRepo, private val like: QueryLike) :
    suspend () -> SubsResponseBean<Any> {
    override suspend fun invoke(): SubsResponseBean<Any> {
        return repo.apiService.newsLikeCancel(like)
    }
}
