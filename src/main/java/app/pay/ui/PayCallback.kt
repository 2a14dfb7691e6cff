package app.pay.ui

import com.lanrotor.gpaysdk.service.models.PayResult

/**
 * Receives what a pay channel reports: its PayResult.desc is "pay_finish", "pay_fail", "paying"
 * (handed to another app, outcome not known yet), or for Alipay pre-auth "pay_auth_ok" /
 * "pay_auth_fail".
 */
fun interface PayCallback {
    fun onPayFinished(payResult: PayResult)
}
