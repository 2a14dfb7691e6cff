/*
 * Holds app-wide event channels shared between screens. Each property is a RemoveStickyLiveData
 * built on first access and kept for the life of the process, so any caller can set a value and
 * any observer added through observe reacts to it. The default lazy mode builds each instance only
 * once, even if it is first read from several threads.
 */
package com.zallezo.subscription.common.second.livedata

import com.zallezo.subscription.common.second.data.CityDataBean
import com.zallezo.subscription.common.second.data.StoreCityRequest
import com.zallezo.subscription.common.second.data.TimeDataInfo
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.data.UserLoginStatus
import com.zallezo.subscription.common.second.data.WebJumpData

/**
 * As an object, every channel here is shared across the whole process. The last value set on a
 * channel stays held until it is replaced, and it can still be read through its value property.
 */
object AppLiveData {
    /**
     * 切换登录账号刷新
     */
    val loginSuccess: RemoveStickyLiveData<Boolean> by lazy {
        RemoveStickyLiveData()
    }

    val notifyStoreCityRequest: RemoveStickyLiveData<StoreCityRequest> by lazy {
        RemoveStickyLiveData()
    }

    /**
     * The type is nullable, so null can be set here as well as a user object.
     */
    val userInfoLiveData: RemoveStickyLiveData<UserInfoBean?> by lazy {
        RemoveStickyLiveData()
    }

    val notifyTimeArray: RemoveStickyLiveData<TimeDataInfo> by lazy {
        RemoveStickyLiveData()
    }

    val notifyCityData: RemoveStickyLiveData<CityDataBean> by lazy {
        RemoveStickyLiveData()
    }

    //获取Rights数据
    val notifyRightsData: RemoveStickyLiveData<String> by lazy {
        RemoveStickyLiveData()
    }

    /**
     * Carries a plain Int with no range check here, so receivers get whatever index the sender
     * set.
     */
    val tabSelectedByIndex: RemoveStickyLiveData<Int> by lazy {
        RemoveStickyLiveData()
    }

    //订单信息状态
    val notifyReceiptList: RemoveStickyLiveData<Boolean> by lazy {
        RemoveStickyLiveData()
    }

    val notifyCardListByAll: RemoveStickyLiveData<Boolean> by lazy {
        RemoveStickyLiveData()
    }

    val notifyCardCountByAll: RemoveStickyLiveData<Boolean> by lazy {
        RemoveStickyLiveData()
    }

    //商城H5返回通知pay状态
    val minePaySuccess: RemoveStickyLiveData<Boolean> by lazy {
        RemoveStickyLiveData()
    }

    //通知关闭guest弹窗
    val finishGuestModel: RemoveStickyLiveData<Boolean> by lazy {
        RemoveStickyLiveData()
    }

    //商城倒计时结束通知列表刷新
    val mineOrderCountDownOver: RemoveStickyLiveData<String> by lazy {
        RemoveStickyLiveData()
    }

    //通知首页弹窗
    val showCityTipsData: RemoveStickyLiveData<Boolean> by lazy {
        RemoveStickyLiveData()
    }

    //刷新我的数据
    val refreshMine: RemoveStickyLiveData<Int> by lazy {
        RemoveStickyLiveData()
    }

    //刷新消息
    val refreshMsg: RemoveStickyLiveData<Int> by lazy {
        RemoveStickyLiveData()
    }

    //点赞
    val LikePointLiveData: RemoveStickyLiveData<WebJumpData> by lazy {
        RemoveStickyLiveData()
    }

    val tokenOverdue: RemoveStickyLiveData<Boolean> by lazy {
        RemoveStickyLiveData()
    }

    //登录状态通知
    val notifyImChangeStatus: RemoveStickyLiveData<UserLoginStatus> by lazy {
        RemoveStickyLiveData()
    }

    val notifyRequestByLocation: RemoveStickyLiveData<Boolean> by lazy {
        RemoveStickyLiveData()
    }

    val refreshUserLicences: RemoveStickyLiveData<Boolean> by lazy {
        RemoveStickyLiveData()
    }
    val H5JumpNative: RemoveStickyLiveData<String> by lazy {
        RemoveStickyLiveData()
    }

    /**
     * This is a separate channel from tabSelectedByIndex. Setting one does not notify the
     * observers of the other.
     */
    val switchTab: RemoveStickyLiveData<Int> by lazy {
        RemoveStickyLiveData()
    }
}
