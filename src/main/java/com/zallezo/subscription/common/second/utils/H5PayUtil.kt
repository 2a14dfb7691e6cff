/*
 * Starts a cashier payment with the GPay SDK and reports its outcome to the caller as an
 * H5PayResultState. payOrder initializes the SDK for the current pay environment and then starts
 * the payment on the given Activity. The SDK answers through one of four callback methods, and
 * each maps to one PayState, so the caller's lambda receives exactly one state per SDK callback.
 * An exception thrown while initializing or starting the payment is reported through the same
 * lambda as PayFailed.
 */
package com.zallezo.subscription.common.second.utils

import android.app.Activity
import com.lanrotor.gpaysdk.common.GPayReq
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.service.models.PayResult
import com.lanrotor.gpaysdk.utils.GPaySdkUtil
import com.lanrotor.gpaysdk.utils.IGPayCallback
import com.zallezo.subscription.common.second.constants.PayState
import com.zallezo.subscription.common.second.data.H5PayInfo
import com.zallezo.subscription.common.second.data.H5PayResultState
import org.json.JSONException

object H5PayUtil {
    /**
     * The caller supplies payId and cashierToken through payInfo; the default no-op callback lets
     * a caller ignore the result.
     */
    fun payOrder(mContext: Activity, payInfo: H5PayInfo, payCallBack: (H5PayResultState) -> Unit = {}) {
        try {
            // The SDK is initialized on every call, so a change in the environment returned by
            // EnvUtil applies to the next payment.
            GPaySdkUtil.init(EnvUtil.getPayEnvironment())
            GPaySdkUtil.startPay(
                mContext,
                // pay id, cashier token, dark style
                GPayReq.Builder()
                    .setPayId(payInfo.payId)
                    .setToken(payInfo.cashierToken)
                    .setStyle(PayStyle.DARK)
                    .build(),
                object : IGPayCallback {
                    // Every callback forwards the SDK's own desc text unchanged, so the caller
                    // tells outcomes apart only by the PayState.
                    override fun onPayCanceled(payResult: PayResult) {
                        payCallBack(
                            H5PayResultState(
                                PayState.PayCancel,
                            payResult.desc)
                        )
                    }

                    override fun onPayFailed(payResult: PayResult) {
                        payCallBack(H5PayResultState(
                            PayState.PayFailed,
                            payResult.desc)
                        )
                    }

                    override fun onPayFinished(payResult: PayResult) {
                        try {
                            payCallBack(H5PayResultState(
                                PayState.PayFinish,
                                payResult.desc)
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onPaySucceed(payResult: PayResult) {
                        payCallBack(H5PayResultState(
                            PayState.PaySuccess,
                            payResult.desc)
                        )
                    }
                })
        } catch (e: Exception) {
            // Covers only failures raised synchronously by init or startPay; a null exception
            // message becomes an empty description.
            payCallBack(H5PayResultState(
                PayState.PayFailed,
                e.message ?: "")
            )
        }
    }
}
