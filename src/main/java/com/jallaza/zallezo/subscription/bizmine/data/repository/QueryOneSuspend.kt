/*
 * Suspending MineRepo extension that sends a RequestParam of VipCode to apiService.queryOne for a
 * VipEmergencyContact.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.VipCode
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipEmergencyContact
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

/**
 * Uses the same VipCode request type as queryLicenseSuspend, and the response is not inspected
 * here.
 */
internal suspend fun MineRepo.queryOneSuspend(param : RequestParam<VipCode>) : SubsResponseBean<VipEmergencyContact>{
    return apiService.queryOne(param)
}
