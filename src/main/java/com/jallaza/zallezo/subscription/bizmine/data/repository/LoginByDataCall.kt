/*
 * Sends the given UserData unchanged to loginB and returns its result.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.UserData

internal suspend fun MineRepo.loginByDataCall(loginRequestBean: UserData) = apiService.loginB(loginRequestBean)
