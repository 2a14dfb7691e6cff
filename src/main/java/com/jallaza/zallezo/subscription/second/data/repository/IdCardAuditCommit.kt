/*
 * Submits an IdCardCommitAudit through commitAudit; the result is typed SubsResponseBean<Any>, so
 * callers get no specific payload type to read.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.IdCardCommitAudit
import com.zallezo.subscription.common.second.data.SubsResponseBean

class IdCardAuditCommit(private val repo: SubsRepo, private val audit: IdCardCommitAudit) {
    suspend operator fun invoke(): SubsResponseBean<Any> {
        return repo.apiService.commitAudit(audit)
    }
}
