/*
 * Captures an IdCardCommitAudit and submits it through the repository's apiService as a
 * modify-audit request each time this no-argument suspend function is invoked.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.IdCardCommitAudit
import com.zallezo.subscription.common.second.data.SubsResponseBean

class ModifyAuditCall(private val repo: SubsRepo, private val audit: IdCardCommitAudit) :
    suspend () -> SubsResponseBean<Any> {
    override suspend fun invoke(): SubsResponseBean<Any> {
        return repo.apiService.modifyAudit(audit)
    }
}
