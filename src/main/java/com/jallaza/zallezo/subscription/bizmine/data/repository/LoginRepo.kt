/*
 * Implements ILoginRepo by turning each call into a single-value flow that runs the matching
 * LoginService request through subsCall. The service is built once in init from the retrofit
 * manager registered under "Subscription", with that manager's configured base URL or a fixed
 * fallback. Construction throws if no manager is registered under that name. The flows are built
 * with flow {}, so nothing is sent until collection, and each new collection repeats the request.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import kotlinx.coroutines.Dispatchers
import com.jallaza.zallezo.subscription.bizmine.data.api.LoginService
import com.jallaza.zallezo.subscription.bizmine.data.bean.UserData
import com.zallezo.sdk.network.BizRetrofitManager
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.net.subsCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoginRepo : ILoginRepo {

    private val apiService: LoginService

    init {
        val manager = BizRetrofitManager.findBizRetrofitManager("Subscription")
        val baseUrl = BizRetrofitManager.findBizHttpOptions("Subscription")?.baseUrl
        apiService = manager!!.createService(baseUrl ?: "https://subscription-api.example/", LoginService::class.java)
    }

    override fun getCaptcha(phone: String): Flow<SubsResponseBean<Any>> {
        return flow { emit(subsCall { apiService.getCaptcha(phone) }) }.flowOn(Dispatchers.IO)
    }

    override fun login(
        captchaCode: String,
        deviceId: String,
        loginType: String,
        phone: String
    ): Flow<SubsResponseBean<UserInfoBean>> {
        // flowOn puts the emit and the subsCall block on Dispatchers.IO, while the collector keeps
        // its own context.
        return flow {
            emit(subsCall {
                // The last two arguments are always passed as empty strings.
                apiService.login(
                    captchaCode,
                    deviceId,
                    loginType,
                    phone,
                    "",
                    ""
                )
            })
        }.flowOn(Dispatchers.IO)
    }

    override fun loginBody(userData: UserData): Flow<SubsResponseBean<Any>> {
        return flow { emit(subsCall { apiService.loginB(userData) }) }.flowOn(Dispatchers.IO)
    }

    override fun loginMap(userData: HashMap<String, Any>): Flow<SubsResponseBean<Any>> {
        return flow { emit(subsCall { apiService.loginMap(userData) }) }.flowOn(Dispatchers.IO)
    }

}
