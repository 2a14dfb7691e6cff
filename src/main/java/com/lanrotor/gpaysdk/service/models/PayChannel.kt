package com.lanrotor.gpaysdk.service.models

import androidx.annotation.Keep

/**
 * 收银台的一个支付渠道行：图标、名称、是否选中，以及它来自的支付方式
 *
 * A row of the cashier's channel list. Channels built from a [PayMethod] take their name and their
 * promotion (link and text) from it; the installment channel is built from a fixed name and the
 * order's installments.
 */
@Keep
class PayChannel(
    /** 图标资源 */
    var iconRes: Int,
    /** 渠道名称 */
    var name: String,
    /** 是否选中 */
    var isChecked: Boolean,
    /** 服务端渠道id */
    var serverChannelId: Int,
    /** 分期明细，仅花呗分期有 */
    var installments: List<Installment>? = null,
    /** 支付方式编码，见 PayMethodCons */
    var code: String? = null
) {
    /** 服务端下发的支付方式 */
    var payMethod: PayMethod? = null

    /** 选中的分期在 installments 中的下标，仅花呗分期用，默认第一期 */
    var installmentIndex: Int = 0

    fun selectInstallment(position: Int) {
        installmentIndex = position
    }

    constructor(iconRes: Int, payMethod: PayMethod, isChecked: Boolean, serverChannelId: Int, code: String?) :
            this(iconRes, payMethod.payMethodName ?: "", isChecked, serverChannelId, null, code) {
        this.payMethod = payMethod
    }

    /** 营销活动链接 */
    val linkUrl: String?
        get() = payMethod?.promotionLink

    /** 营销活动名称（红包行上显示） */
    val ticketName: String?
        get() = payMethod?.promotionLinkDesc

    /** 选中该渠道时页脚显示的营销文案 */
    val footerText: String?
        get() = payMethod?.promotionLinkDesc

    /** 选中该渠道时金额上方的说明，例如“支付宝支付 待支付金额” */
    val amountLabel: String
        get() = "$name 待支付金额"
}
