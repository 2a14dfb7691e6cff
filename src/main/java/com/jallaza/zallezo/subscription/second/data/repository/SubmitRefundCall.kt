/*
 * Submits the stored refund bean to the service once per invocation; the Any-typed response
 * carries no typed payload.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.UnSubsBean
import com.zallezo.subscription.common.second.data.SubsResponseBean

class SubmitRefundCall(private val repo: SubsRepo, private val bean: UnSubsBean) {
    suspend operator fun invoke(): SubsResponseBean<Any> = repo.apiService.submitRefund(bean)
}
