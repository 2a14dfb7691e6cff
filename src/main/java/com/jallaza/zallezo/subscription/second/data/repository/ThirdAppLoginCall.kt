package com.jallaza.zallezo.subscription.second.data.repository

import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean

class ThirdAppLoginCall(
    private val repo: SubsRepo,
    private val openId: String, private val token: String, private val loginType: String
) {
    /**
     * All three are Strings, so swapped constructor arguments compile and are sent as given.
     */
    suspend operator fun invoke(): SubsResponseBean<UserInfoBean> =
        repo.apiService.thirdAppLogin(openId, token, loginType)
}
