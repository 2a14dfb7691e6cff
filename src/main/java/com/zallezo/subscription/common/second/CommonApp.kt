package com.zallezo.subscription.common.second

import com.alibaba.android.arouter.core.RouteTableLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.core.base.BaseApp
import com.zallezo.sdk.network.BizRetrofitManager
import com.zallezo.sdk.network.HttpOptions
import com.zallezo.sdk.network.ZALLEZONetwork
import com.zallezo.sdk.network.iface.NetworkInterface
import com.zallezo.sdk.network.interceptors.ZallezoResponseBodyInterceptor
import com.zallezo.subscription.common.second.constants.BIZ_NAME
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.EnvUtil
import com.zallezo.subscription.common.second.utils.UserUtil

/**
 * The application base of the subscription business: the core setup of [BaseApp], the router that
 * every activity injects from, and the business's network registration.
 */
open class CommonApp : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        RouteTableLoader.loadAll()
        ARouter.init(this)
        initNetwork()
    }

    /**
     * Registers "Subscription" at the stored base URL with the user's token. Its backend answers in
     * its own envelope (SubsResponseBean, code "0" for success), so its client is the library's
     * client less ZallezoResponseBodyInterceptor, which passes only code "200" replies.
     */
    private fun initNetwork() {
        val options = HttpOptions.Builder()
            .setBaseUrl(EnvUtil.getBaseUrlEnvironment())
            .setToken(UserUtil.getToken())
            .build()
        BizRetrofitManager.createBizRetrofitMangager(BIZ_NAME.bizName, options)
        val client = BizRetrofitManager.findBizRetrofitManager(BIZ_NAME.bizName)!!.getOkHttpClient().newBuilder()
            .apply { interceptors().removeAll { it is ZallezoResponseBodyInterceptor } }
            .build()
        BizRetrofitManager.createBizRetrofitMangager(BIZ_NAME.bizName, options, client)
        ZALLEZONetwork.init(object : NetworkInterface {
            override fun tokenExpired() {
                AppLiveData.tokenOverdue.postValue(true)
            }
        })
    }
}
