/*
 * Calls login with the four given fields, plus two empty strings as its last arguments.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

internal suspend fun MineRepo.loginCall(
    captchaCode: String,
    deviceId: String,
    loginType: String,
    phone: String
) =
    apiService.login(captchaCode, deviceId, loginType, phone, "", "")
