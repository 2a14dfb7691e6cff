/*
 * Suspending MineRepo extension that sends the wrapped logout params to logOut.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.request.LogoutParams
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

/**
 * The declared return type leaves the response payload typed as Any.
 */
internal suspend fun MineRepo.logoutCall(requestBean: RequestParam<LogoutParams>): SubsResponseBean<Any> {
    return apiService.logOut(requestBean)
}
