/*
 * Suspending MineRepo extension that passes the banner request bean straight to getBanner.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.BannerRequestBean

internal suspend fun MineRepo.bannerCall(requestBean: BannerRequestBean) = apiService.getBanner(requestBean)
