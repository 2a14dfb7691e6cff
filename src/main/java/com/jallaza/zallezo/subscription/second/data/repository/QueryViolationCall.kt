/*
 * Carries a RequestParam around a SubcriptionNo; invoking it forwards that param to
 * repo.apiService.queryViolation and returns a response whose payload is a mutable ViolationInfo
 * list.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.SubcriptionNo
import com.jallaza.zallezo.subscription.second.data.bean.ViolationInfo
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryViolationCall(private val repo: SubsRepo, private val param: RequestParam<SubcriptionNo>) {
    suspend operator fun invoke(): SubsResponseBean<MutableList<ViolationInfo>> = repo.apiService.queryViolation(param)
}
