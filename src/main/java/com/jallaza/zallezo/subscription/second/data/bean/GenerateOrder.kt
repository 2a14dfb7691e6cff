package com.jallaza.zallezo.subscription.second.data.bean

import androidx.annotation.Keep

/**
 * 移动app 生成订单（paySubscription）的请求体：取还车方式与地址、所选车型配置、订阅周期与用车时间、
 * 下单人信息。takeUpMode / returnBackMode：1-用车管家送车（还车） 2-用户到店自取（自还）。
 */
@Keep
data class GenerateOrder(
    //取车方式:1-用车管家送车 2-用户到店自取
    var takeUpMode: Int = 1,
    //取车门店名称、门店id、地址、简称
    var pickUpNode: String? = "",
    var pickUpNodeId: String? = "",
    var pickUpAddress: String? = "",
    var pickUpAbbr: String? = "",
    //送车地址区划码
    var deliveryAdcode: String? = "",
    //还车方式:1-用车管家上门取车 2-用户到店还车
    var returnBackMode: Int = 1,
    //还车门店名称、门店id、地址、简称
    var returnBackNode: String? = "",
    var returnBackNodeId: String? = "",
    var returnBackAddress: String? = "",
    var returnBackAbbr: String? = "",
    //上门取车地址区划码
    var pickUpAdcode: String? = "",
    //车图
    var carImage: String? = "",
    //所选车型配置
    var chooseCarParams: ChooseCarParamsRequest? = null,
    //下单人证件号、认证状态、姓名
    var customerIdNumber: String? = "",
    var customerIdentiyStatus: Int = 0,
    var customerName: String? = "",
    //下单渠道
    var orderChannel: String? = "",
    var phone: String? = "",
    //订阅周期：短租为天数，长租为月数
    var subscriptionCycle: String? = "",
    //订阅类型
    var subscriptionType: Int = 1,
    //用车开始、结束时间
    var vehicleTimeStart: String? = "",
    var vehicleTimeEnd: String? = "",
    var vipCode: String? = "",
)
