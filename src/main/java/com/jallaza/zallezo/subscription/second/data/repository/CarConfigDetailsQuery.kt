/*
 * Wraps one apiService call as a callable use case: the repo and a QueryCarDetailRequest are fixed
 * at construction, and each invoke sends that same request again.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.CarConfigDetails
import com.jallaza.zallezo.subscription.second.data.bean.QueryCarDetailRequest
import com.zallezo.subscription.common.second.data.SubsResponseBean

class CarConfigDetailsQuery(
    private val repo: SubsRepo,
    private val request: QueryCarDetailRequest
) {
    suspend operator fun invoke(): SubsResponseBean<CarConfigDetails> {
        return repo.apiService.queryCarConfigDetails(request)
    }
}
