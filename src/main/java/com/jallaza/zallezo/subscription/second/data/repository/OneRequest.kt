/*
 * Binds a VipCode request parameter to the service's queryOne call; invoking suspends, so it needs
 * a coroutine.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.VipCode
import com.zallezo.subscription.common.second.data.RequestParam

class OneRequest(
    private val repo: SubsRepo,
    private val param: RequestParam<VipCode>,
) {
    suspend operator fun invoke() = repo.apiService.queryOne(param)
}
