/*
 * Suspending MineRepo extension that sends a RequestParam of VipCode to apiService.queryLicense
 * and returns a list of VipLicencesBack.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.VipCode
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipLicencesBack
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

/**
 * param is forwarded unchanged, and an empty list is passed back as received.
 */
internal suspend fun MineRepo.queryLicenseSuspend(param : RequestParam<VipCode>) :SubsResponseBean<List<VipLicencesBack>>{
    return apiService.queryLicense(param)
}
