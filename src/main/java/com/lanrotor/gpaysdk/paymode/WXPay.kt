/*
 * WeChat payment mode: pay builds a WeChat channel from the inherited data and callback and
 * launches it from the given activity.
 */
package com.lanrotor.gpaysdk.paymode

import android.app.Activity
import app.pay.ui.PayCallback
import com.lanrotor.gpaysdk.common.GPayData
import pay.channel.WechatPayChannel

/**
 *
 * @Description:  微信支付，由微信渠道交给微信
 */
class WXPay(mGPayData: GPayData, callback: PayCallback) : Pay(mGPayData, callback) {
    override fun pay(context: Activity) {
        WechatPayChannel(gPayData, callback).launch(context)
    }
}
