/*
 * Defines the login data calls, and each returns a Flow of a SubsResponseBean wrapper. Only login
 * carries a typed UserInfoBean. The other login forms take a UserData object or a loose string map
 * and yield an untyped body.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.UserData
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean
import kotlinx.coroutines.flow.Flow

interface ILoginRepo {

    fun getCaptcha(phone: String): Flow<SubsResponseBean<Any>>

    fun login(
        captchaCode: String,
        deviceId: String,
        loginType: String,
        phone: String
    ): Flow<SubsResponseBean<UserInfoBean>>

    fun loginBody(userData: UserData): Flow<SubsResponseBean<Any>>

    fun loginMap(userData: HashMap<String, Any>): Flow<SubsResponseBean<Any>>
}
