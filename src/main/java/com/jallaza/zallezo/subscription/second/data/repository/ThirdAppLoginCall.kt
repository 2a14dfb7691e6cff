/*
 * Logs in through the service with stored user id, phone and device id, passed in that order
 * unchecked, returning the user-info response.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean

class ThirdAppLoginCall(
    private val repo: SubsRepo,
    private val userId: String, private val phone: String, private val deviceId: String
) {
    suspend operator fun invoke(): SubsResponseBean<UserInfoBean> =
        repo.apiService.thirdAppLogin(userId, phone, deviceId)
}
