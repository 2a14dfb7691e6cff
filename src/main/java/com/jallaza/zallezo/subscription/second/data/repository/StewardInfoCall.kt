/*
 * Sends the steward-info parameter to the service each time it is invoked, suspending the calling
 * coroutine.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.StewardInfoRequest
import com.zallezo.subscription.common.second.data.RequestParam

/**
 * 服务管家信息
 */
class StewardInfoCall(
    private val repo: SubsRepo,
    private val param: RequestParam<StewardInfoRequest>,
) {
    suspend operator fun invoke() = repo.apiService.getStewardInfo(param)
}
