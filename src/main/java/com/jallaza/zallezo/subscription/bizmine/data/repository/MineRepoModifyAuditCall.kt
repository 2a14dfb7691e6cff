/*
 * Holds an IdCardCommitAudit; invoking it from a coroutine returns apiService.modifyAudit's result
 * for it.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.IdCardCommitAudit

class MineRepoModifyAuditCall(private val repo: MineRepo, private val audit: IdCardCommitAudit){
    suspend operator fun invoke() = repo.apiService.modifyAudit(audit)
}
