/*
 * Suspending MineRepo extension that fetches Hotline data from apiService with no arguments.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.Hotline
import com.zallezo.subscription.common.second.data.SubsResponseBean

/**
 * The response is returned as received, with no status check here.
 */
internal suspend fun MineRepo.customerServiceHotlinesSuspend(): SubsResponseBean<Hotline> =
    apiService.customerServiceHotlines()
