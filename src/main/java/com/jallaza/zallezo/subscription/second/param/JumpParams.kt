/*
 * Defines the string keys under which values are put into and read back from parameters passed
 * between screens; a value arrives only if the sender and the receiver use the same constant.
 */
package com.jallaza.zallezo.subscription.second.param

interface JumpParams {
    companion object {
        const val OrderInfoBackHome = "OrderInfoBackHome"
        const val OrderId = "OrderId"
        const val OrderNo = "OrderNo"
        const val CouponCode = "CouponCode"
        const val Amount = "amount"
        const val LogType = "LogType"
        const val FirstEnter = "FirstEnter"
        const val CarConfigParam = "CarConfigParam"
        /**
         * The string value does not always match the constant name, as here and with Amount, so
         * code should refer to the constant rather than retype the string.
         */
        const val CalendarDate = "Calendar_Date"

        const val OptionalPackageDetail = "OptionalPackageDetail" //可选服务详情
        const val SubscriptionPackageDetail = "SubscriptionPackageDetail" //订阅套餐详情

        const val H5ContentKey = "H5ContentKey"
        const val H5Title = "H5Title"

        const val ChooseCarParams = "ChooseCarParams"   //选车参数
        const val subscriptionId = "subscriptionId"
        const val subscriptionNo = "subscriptionNo"
        const val licenseInfo = "licenseInfo"
        const val reasonList = "reasonList"
        const val VipEmergencyContact = "VipEmergencyContact"
        const val vipCode = "vipCode"
        const val SelectStore = "SelectStore"
    }
}
