/*
 * POS payment mode: pay builds a POS channel from the inherited data and callback and launches it
 * from the given activity.
 */
package com.lanrotor.gpaysdk.paymode

import android.app.Activity
import app.pay.ui.PayCallback
import com.lanrotor.gpaysdk.common.GPayData
import pay.channel.PosPayChannel

/**
 *
 * @Description:  pos机支付，打开POS二维码页
 */
class PosPay(mGPayData: GPayData, callback: PayCallback) : Pay(mGPayData, callback) {
    override fun pay(context: Activity) {
        PosPayChannel(gPayData, callback).launch(context)
    }
}
