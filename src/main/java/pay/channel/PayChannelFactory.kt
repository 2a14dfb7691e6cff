/*
 * Chooses the payment channel for an order from its payMethodCode and builds a new instance on
 * each call, passing the same order data and callback. Codes outside the listed ones return null,
 * so callers must handle having no channel.
 */
package pay.channel

import app.pay.ui.PayCallback
import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.common.PayMethodCons

object PayChannelFactory {

    fun create(payData: GPayData, callback: PayCallback): PayChannel? {
        return when (payData.payMethodCode) {
            PayMethodCons.WXPAY.code -> {
                WechatPayChannel(payData, callback)
            }
            // The plain, pre-authorised and instalment Alipay codes all map to AlipayChannel. The
            // factory passes no separate flag, so only payData carries the difference between
            // them.
            PayMethodCons.ALIPAY.code, PayMethodCons.ALIPAY_PRE_AUTH.code, PayMethodCons.ALIPAY_INSTALLMENT.code -> {
                AlipayChannel(payData, callback)
            }
            PayMethodCons.REMITTANCE.code -> {
                RemittancePayMethod(payData, callback)
            }
            PayMethodCons.POS.code -> {
                PosPayChannel(payData, callback)
            }
            PayMethodCons.DCEP.code -> {
                DcepPayChannel(payData, callback)
            }
            PayMethodCons.BCM.code -> {
                BocomPayChannel(payData, callback)
            }
            PayMethodCons.CMB.code -> {
                CmbPayChannel(payData, callback)
            }
            PayMethodCons.CMBC.code -> {
                CmbcPayChannel(payData, callback)
            }
            PayMethodCons.CIB.code -> {
                CibPayChannel(payData, callback)
            }
            PayMethodCons.SPDBCIB.code -> {
                SpdbPayMethod(payData, callback)
            }
            PayMethodCons.CLOUD_PAY.code -> {
                CloudPayChannel(payData, callback)
            }
            PayMethodCons.ABC_BANK.code -> {
                AbcPayMethod(payData, callback)
            }
            else -> {
                null
            }
        }
    }

}
