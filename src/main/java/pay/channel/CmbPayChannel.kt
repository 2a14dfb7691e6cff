package pay.channel

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.pay.ui.PayCallback
import app.pay.ui.PayDelayer
import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.common.GPaySdkConstants
import com.lanrotor.gpaysdk.common.PayMethodCons
import com.lanrotor.gpaysdk.service.models.PayResult
import com.lanrotor.gpaysdk.utils.PayLog

/**
 * Channel that opens the CMB (招商银行) app with the credential payData as the deep-link URI, like
 * the other bank-app channels: "paying" once the app opens, "pay_fail" when no app handles it.
 */
class CmbPayChannel(mGPayData: GPayData, callback: PayCallback) : PayChannel(mGPayData, callback) {

    override fun launch(context: Activity) {
        val payData = mGPayData.credential?.payData
        if (payData != null) {
            launchCmbApp(context, payData)
        } else {
            // A missing payData reports "pay_fail" after a 1000 ms delay, as the other bank channels do.
            PayDelayer.postDelayed(
                { callback.onPayFinished(PayResult.create(PayMethodCons.CMB.name, 0, "pay_fail")) },
                1000L
            )
        }
    }

    fun launchCmbApp(activity: Activity, payUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            intent.data = Uri.parse(payUrl)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            callback.onPayFinished(PayResult.create(PayMethodCons.CMB.name, 0, "paying"))
            PayLog.d(GPaySdkConstants.TAG, "======>start intent = $intent")
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "请先安装招商银行APP，再发起支付", Toast.LENGTH_SHORT).show()
            callback.onPayFinished(PayResult.create(PayMethodCons.CMB.name, 0, "pay_fail"))
        }
    }
}
