package com.jallaza.zallezo.subscription.bizmine.data.repository

/**
 * Forwards phone unchanged to getCaptcha, with no validation or caching here.
 */
internal suspend fun MineRepo.captchaCall(phone: String) = apiService.getCaptcha(phone)
