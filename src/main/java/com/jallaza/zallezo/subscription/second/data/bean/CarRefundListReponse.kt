package com.jallaza.zallezo.subscription.second.data.bean

import androidx.annotation.Keep

/**
 * 退款列表的一条退款单（queryRefundList）。退款列表只显示 status 为 1、2、3 的退款单。
 */
@Keep
data class CarRefundListReponse(
    var id: String? = "",
    //退款单号
    var refundNo: String? = "",
    //退款金额
    var documentAmount: String? = "",
    //退款状态
    var status: Int = 0,
)
