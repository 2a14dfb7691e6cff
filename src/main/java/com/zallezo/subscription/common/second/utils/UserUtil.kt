/*
 * Keeps the signed-in user in memory and mirrors it to SpUtil as Gson JSON under the key
 * "userInFo". Changes are announced through AppLiveData. The in-memory copy is loaded from storage
 * once, when the object is first accessed.
 */
package com.zallezo.subscription.common.second.utils

import com.google.gson.Gson
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.data.UserLoginStatus
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.net.SubsApi
import com.zallezo.utils.SpUtil

object UserUtil {

    @JvmStatic
    var user: UserInfoBean = gsonToUser();

    @JvmStatic
    fun getUserInfo(): UserInfoBean? {
        return user
    }

    @JvmStatic
    fun isLogin(): Boolean {
        // Login depends only on the token being non-empty, so a stored user with an empty token
        // counts as logged out.
        return user.token.isNotEmpty()
    }

    @JvmStatic
    fun getToken(): String? {
        return user.token
    }

    /**
     * A null argument is ignored. Otherwise memory, storage and both live-data streams are updated
     * before SubsApi.refreshToken() runs.
     */
    fun setUserInfo(user: UserInfoBean?) {
        if (user != null) {
            this.user = user
            SpUtil.encode("userInFo", Gson().toJson(user))
            AppLiveData.userInfoLiveData.postValue(user)
            AppLiveData.notifyImChangeStatus.postValue(UserLoginStatus(true, user.realPhone))
            SubsApi.refreshToken()
        }
    }

    @JvmStatic
    fun clearUserInfo() {
        user = UserInfoBean()
        AppLiveData.userInfoLiveData.postValue(null)
        AppLiveData.notifyImChangeStatus.postValue(UserLoginStatus(false, ""))
        // Storing an empty string makes gsonToUser fall back to a new UserInfoBean on the next
        // load.
        SpUtil.encode("userInFo", "")
    }

    private fun gsonToUser(): UserInfoBean {
        var user: UserInfoBean
        val beString = SpUtil.decodeString("userInFo", "")
        if (!beString.isNullOrEmpty()) {
            user = Gson().fromJson(beString, UserInfoBean::class.java)
        } else {
            user = UserInfoBean();
        }
        return user
    }
}
