/*
 * Picks the Pay implementation for a payment from its method code, passing along the payment data
 * and the result callback. Conditions are checked in order, and the first code that matches
 * decides the result.
 */
package com.lanrotor.gpaysdk.paymode

import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.common.PayMethodCons
import app.pay.ui.PayCallback

/**
 *
 * @Description:  支付
 */
object PayFactory{

     fun createPay(payData : GPayData,callback: PayCallback):Pay?{
         return when{
             payData.payMethodCode == PayMethodCons.WXPAY.code -> {
                 //微信支付
                 WXPay(payData,callback)
             }
             payData.payMethodCode == PayMethodCons.ALIPAY.code -> {
                 //支付宝正常支付
                 AliPay(payData,callback)
             }
             // The normal, pre-authorization and installment Alipay codes all build AliPay with
             // the same arguments. Any difference between them therefore rests on the method code
             // carried in payData.
             payData.payMethodCode == PayMethodCons.ALIPAY_PRE_AUTH.code -> {
                 //支付宝预授权
                 AliPay(payData,callback)
             }
             payData.payMethodCode ==  PayMethodCons.ALIPAY_INSTALLMENT.code -> {
                 //支付宝分期支付
                 AliPay(payData,callback)
             }
             payData.payMethodCode == PayMethodCons.REMITTANCE.code -> {
                 //银行卡汇款
                 RemittancePay(payData,callback)
             }
             payData.payMethodCode == PayMethodCons.POS.code -> {
                 //pos机支付
                 PosPay(payData,callback)
             }
             else ->{
                 // Unlisted codes yield null instead of throwing, so callers must handle a missing
                 // Pay.
                 null
             }
         }
     }
}
