/*
 * Numbers payment outcomes from 1 to 4: finished, cancelled, succeeded and failed; no state uses
 * 0.
 */
package com.zallezo.subscription.common.second.constants

object PayState {

    //支付完成
    const val PayFinish = 1

    //支付取消
    const val PayCancel = 2

    //支付成功
    const val PaySuccess = 3

    //支付失败
    const val PayFailed = 4

}
