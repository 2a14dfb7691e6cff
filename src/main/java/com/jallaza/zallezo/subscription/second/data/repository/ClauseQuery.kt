/*
 * Fetches clause content as H5Content through queryClause, using the RequestParam<ClauseParam>
 * fixed at construction; the object is called like a function through its invoke operator.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.ClauseParam
import com.jallaza.zallezo.subscription.second.data.bean.H5Content
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

class ClauseQuery(
    private val repo: SubsRepo,
    private val param: RequestParam<ClauseParam>
) {
    suspend operator fun invoke(): SubsResponseBean<H5Content> {
        return repo.apiService.queryClause(param)
    }
}
