/*
 * Alipay payment mode: pay builds an Alipay channel from the inherited data and callback and
 * launches it from the given activity.
 */
package com.lanrotor.gpaysdk.paymode

import android.app.Activity
import app.pay.ui.PayCallback
import com.lanrotor.gpaysdk.common.GPayData
import pay.channel.AlipayChannel

/**
 *
 * @Description:  支付宝支付（含预授权、分期），由支付宝渠道交给支付宝
 */
class AliPay(mGPayData: GPayData, callback: PayCallback) : Pay(mGPayData, callback) {
    override fun pay(context: Activity) {
        AlipayChannel(gPayData, callback).launch(context)
    }
}
