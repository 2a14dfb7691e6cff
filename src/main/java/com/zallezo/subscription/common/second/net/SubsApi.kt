package com.zallezo.subscription.common.second.net

import com.zallezo.sdk.network.BizRetrofitManager
import com.zallezo.subscription.common.second.constants.BIZ_NAME
import com.zallezo.subscription.common.second.utils.UserUtil

object SubsApi {

    /**
     * Hands the current user's token to the subscription business, whose TokenInterceptor reads it
     * on every request; an empty token sends requests without one.
     */
    fun refreshToken() {
        BizRetrofitManager.findBizHttpOptions(BIZ_NAME.bizName)?.token = UserUtil.getToken()
    }
}
