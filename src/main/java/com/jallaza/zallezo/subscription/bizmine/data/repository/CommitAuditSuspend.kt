/*
 * Suspending MineRepo extension that submits an IdCardCommitAudit through apiService.commitAudit.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.IdCardCommitAudit
import com.zallezo.subscription.common.second.data.SubsResponseBean

/**
 * The body is typed Any, and the status is returned unchecked.
 */
internal suspend fun MineRepo.commitAuditSuspend(idCardCommitAudit :IdCardCommitAudit) :SubsResponseBean<Any>{
    return apiService.commitAudit(idCardCommitAudit)
}
