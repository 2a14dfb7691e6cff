package com.jallaza.zallezo.subscription.bizmine.data.repository

/**
 * The last two login arguments are always empty strings on this path.
 */
internal suspend fun MineRepo.loginCall(
    phoneNumber: String,
    uuid: String,
    captcha: String,
    type: String
) =
    apiService.login(phoneNumber, uuid, captcha, type, "", "")
