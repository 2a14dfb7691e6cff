package com.lanrotor.gpaysdk.service.models

import androidx.annotation.Keep
import com.lanrotor.gpaysdk.utils.Utils

/**
 * 收银台显示的待支付金额（元）及单笔限额
 *
 * The amount still to pay, in yuan, with the business type it is for and the single-payment
 * limits of the cashier desk.
 */
@Keep
class AmountInfo {
    /** 业务类型名称 */
    var bizTypeName: String? = null

    /** 待支付金额，单位元 */
    var amount: Double = 0.0

    /** 单笔最小金额，单位元 */
    var minLimit: Double? = null

    /** 单笔最大金额，单位元 */
    var maxLimit: Double? = null

    /** 金额文字，如“12,345.60”，整数部分与小数部分以“.”分隔 */
    val amountValue: String
        get() = Utils.moneyFormat(amount)

    /** 金额上方的说明，如“订阅服务费 待支付金额” */
    val amountText: String
        get() = if (bizTypeName.isNullOrBlank()) "待支付金额" else "$bizTypeName 待支付金额"
}
