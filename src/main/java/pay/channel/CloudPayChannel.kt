/*
 * Starts the UnionPay control with the credential payData and reports paying right after the start
 * call. When payData is missing, it reports pay_fail one second later instead.
 */
package pay.channel

import android.app.Activity
import app.pay.ui.PayCallback
import app.pay.ui.PayDelayer
import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.common.PayMethodCons
import com.lanrotor.gpaysdk.service.models.PayResult
import com.lanrotor.gpaysdk.service.repository.RetrofitClient
import com.unionpay.UPPayAssistEx

/**
 * Channel that passes the credential payData to the UnionPay control as the order info.
 */
class CloudPayChannel(mGPayData: GPayData, callback: PayCallback) : PayChannel(mGPayData, callback) {

    override fun launch(context: Activity) {
        val credential = mGPayData.credential
        val payData = credential?.payData
        if (payData != null) {
            launchCloudPay(context, payData)
        } else {
            PayDelayer.postDelayed(
                {
                    callback.onPayFinished(PayResult.create(PayMethodCons.CLOUD_PAY.name, 0, "pay_fail"))
                },
                1000L
            )
        }
    }

    fun launchCloudPay(activity: Activity, orderInfo: String) {
        // "01" selects the test environment, "00" production
        val env: String = if (RetrofitClient.isTestEnv()) {
            "01"
        } else {
            "00"
        }
        // paying is reported right after this call, without waiting for any payment result.
        UPPayAssistEx.startPay(activity, null, null, orderInfo, env)
        callback.onPayFinished(PayResult.create(PayMethodCons.CLOUD_PAY.name, 0, "paying"))
    }
}
