package com.lanrotor.gpaysdk.paymode

import android.app.Activity
import app.pay.ui.PayCallback
import com.lanrotor.gpaysdk.common.GPayData

/**
 *
 * @Description:  支付方式基类：[PayFactory] 按支付方式编码创建，pay 发起支付，结果交给 callback
 */
abstract class Pay(val gPayData: GPayData, val callback: PayCallback) {

    /**
     * 发起支付
     *
     * @param context 当前页面
     */
    abstract fun pay(context: Activity)
}
