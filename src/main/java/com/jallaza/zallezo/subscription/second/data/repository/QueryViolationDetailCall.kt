/*
 * Binds an id at construction; invoke suspends on repo.apiService.queryViolationDetail(id) and
 * returns the ViolationDetail response unchanged.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.ViolationDetail
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryViolationDetailCall(private val repo: SubsRepo, private val id: String) {
    suspend operator fun invoke(): SubsResponseBean<ViolationDetail> = repo.apiService.queryViolationDetail(id)
}
