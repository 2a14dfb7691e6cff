/*
 * Starts a payment or a pre-authorised payment through GPaySdkUtil and reports the outcome to one
 * Kotlin callback as a PayResultState. Both methods initialise the SDK with the environment from
 * EnvUtil and build a GPayReq from PayInfo. Each of the four IGPayCallback methods maps to a
 * ConstantsData code paired with the SDK's description. The callback is invoked either from the
 * catch block, when starting throws, or from an IGPayCallback method.
 */
package com.jallaza.zallezo.subscription.second.utils

import android.app.Activity
import com.lanrotor.gpaysdk.common.GPayReq
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.service.models.PayResult
import com.lanrotor.gpaysdk.utils.GPaySdkUtil
import com.lanrotor.gpaysdk.utils.IGPayCallback
import com.jallaza.zallezo.subscription.second.constants.ConstantsData
import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.jallaza.zallezo.subscription.second.data.bean.PayResultState
import com.zallezo.subscription.common.second.utils.EnvUtil
import org.json.JSONException

object PayUtil {

    /**
     * 下单付款
     * 结果码：1 完成，2 取消，3 成功，4 失败
     */
    fun payOrder(
        mContext: Activity,
        payInfo: PayInfo,
        payCallBack: (PayResultState) -> Unit = payOrder@{}
    ) {
        // An exception from init or startPay is reported as a failure (4).
        try {
            // init runs on every call before startPay, so each payment uses whatever environment
            // EnvUtil returns at that moment.
            GPaySdkUtil.init(EnvUtil.getPayEnvironment())
            GPaySdkUtil.startPay(mContext, GPayReq.Builder()
                .setPayId(payInfo.payId)
                .setToken(payInfo.cashierToken)
                .setStyle(PayStyle.DARK)
                .build(), object : IGPayCallback {
                override fun onPayCanceled(payResult: PayResult) {
                    payCallBack(PayResultState(ConstantsData.PayCancel, payResult.desc))
                }

                override fun onPayFailed(payResult: PayResult) {
                    payCallBack(PayResultState(ConstantsData.PayFailed, payResult.desc))
                }

                override fun onPayFinished(payResult: PayResult) {
                    // Only a JSONException thrown by the caller's callback is caught, and only in
                    // this branch; any other exception from payCallBack leaves the method.
                    try {
                        payCallBack.invoke(PayResultState(ConstantsData.PayFinish, payResult.desc))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onPaySucceed(payResult: PayResult) {
                    payCallBack(PayResultState(ConstantsData.PaySuccess, payResult.desc))
                }
            })

        } catch (e: Exception) {
            // A null exception message becomes an empty description.
            payCallBack(PayResultState(ConstantsData.PayFailed, e.message ?: ""))
        }
    }


    /**
     * 下单预鉴权
     * 结果码：1 完成，2 取消，3 成功，4 失败
     */
    fun authPay(
        mContext: Activity,
        payInfo: PayInfo,
        payCallBack: (PayResultState) -> Unit = authPay@{}
    ) {
        // A failure to initialise or start is reported through the callback as PayFailed, the same
        // as in payOrder.
        try {
            GPaySdkUtil.init(EnvUtil.getPayEnvironment())
            // The request matches payOrder's, plus the pre-auth flag and number; a null preAuthNo
            // is sent as an empty string.
            GPaySdkUtil.startPay(mContext, GPayReq.Builder()
                .setPayId(payInfo.payId)
                .setPreAuthNo(payInfo.preAuthNo.orEmpty())
                .setPreAuth(true)
                .setToken(payInfo.cashierToken)
                .setStyle(PayStyle.DARK)
                .build(), object : IGPayCallback {
                override fun onPayCanceled(payResult: PayResult) {
                    payCallBack(PayResultState(ConstantsData.PayCancel, payResult.desc))
                }

                override fun onPayFailed(payResult: PayResult) {
                    payCallBack(PayResultState(ConstantsData.PayFailed, payResult.desc))
                }

                override fun onPayFinished(payResult: PayResult) {
                    try {
                        payCallBack.invoke(PayResultState(ConstantsData.PayFinish, payResult.desc))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onPaySucceed(payResult: PayResult) {
                    payCallBack(PayResultState(ConstantsData.PaySuccess, payResult.desc))
                }
            })

        } catch (e: Exception) {
            payCallBack(PayResultState(ConstantsData.PayFailed, e.message ?: ""))
        }
    }


}
