/*
 * Declares shared key strings as compile-time constants in an interface companion object, so
 * callers read them as JumpParams.Name with no instance. The text of a key differs from its
 * constant name in places, so code that reads a value back must use the constant and not its name.
 */
package com.jallaza.zallezo.subscription.bizmine.data.param

/**
 * Only the companion constants are declared here, and nothing implements this interface.
 */
interface JumpParams {
    companion object {
        //跳转登录界面的key
        const val FirstEnter:String = "FirstEnter"
        //个人中心进入的key
        const val MinePage = "MinePage"
        //个人中心跳转的key
        const val SubscriptionPackageDetail = "SubscriptionPackageDetail"
        //个人中心跳转的key
        const val PersonalInfo = "PersonalInfo"
        //个人中心跳转的key
        const val VipEmergencyContact = "VipEmergencyContact"
        //个人中心跳转的key
        const val H5ContentKey = "H5ContentKey"
        //个人中心跳转的key
        const val H5Title = "H5Title"
        //日历选择跳转的key
        const val CalendarDate = "Calendar_Date"

        const val OrderNo = "OrderNo"
        const val SelectStore = "SelectStore"

        /**
         * 配车完成
         */
        const val OrderInfoBackHome = "OrderInfoBackHome"

        const val OrderId = "OrderId"

        const val LogType = "LogType"

        /**
         * The value is lowercase "amount", unlike most keys here, whose text matches the constant
         * name.
         */
        const val Amount = "amount"


        const val HeadIcon = "HeadIcon"

        const val CarConfigParam = "CarConfigParam"

        /**
         * 通知车主测试接收的的key
         */
        const val vipCode = "vipCode"

        /**
         * 通知车主测试接收的的key
         */
        const val licenseInfo = "licenseInfo"

        /**
         * 补充证件通知车主调用端侧接口时用的key
         */
        const val reasonList = "reasonList"

        const val CouponCode = "CouponCode"
    }
}
