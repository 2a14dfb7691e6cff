/*
 * Holds a QueryLike and, when invoked, sends it as a like-record request, mirroring
 * NewsLikeCancelCall, which takes the same QueryLike type.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.QueryLike
import com.zallezo.subscription.common.second.data.SubsResponseBean

class NewsLikeRecordCall(private val repo: SubsRepo, private val like: QueryLike) :
    suspend () -> SubsResponseBean<Any> {
    override suspend fun invoke(): SubsResponseBean<Any> {
        return repo.apiService.newsLikeRecord(like)
    }
}
