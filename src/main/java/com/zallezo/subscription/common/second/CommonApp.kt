package com.zallezo.subscription.common.second

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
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
        cacheRouteTables()
        ARouter.init(this)
        initNetwork()
    }

    /**
     * ARouter finds its generated route tables (com.alibaba.android.arouter.routes) by scanning the
     * APK's dex files, which a run on the JVM does not have; for the same version it reads them
     * from the list a packaged app caches after its first scan. That list is made here from the
     * tables on the class path.
     */
    private fun cacheRouteTables() {
        val tables = classLoader.getResources(Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/')).toList()
            .filter { it.protocol == "file" }
            .flatMap { java.io.File(it.toURI()).list().orEmpty().toList() }
            .filter { it.endsWith(".class") }
            .map { Consts.ROUTE_ROOT_PAKCAGE + "." + it.removeSuffix(".class") }.toSet()
        if (tables.isEmpty()) return
        val info = packageManager.getPackageInfo(packageName, 0)
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .apply()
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
