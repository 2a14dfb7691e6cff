package com.jallaza.zallezo.subscription.bizmine.data.repository

/**
 * Forwards v unchanged to getCaptcha, with no validation or caching here.
 */
internal suspend fun MineRepo.captchaCall(v: String) = apiService.getCaptcha(v)
