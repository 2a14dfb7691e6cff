/*
 * Pays through DCEP by opening a wallet app with a deep link built from the order's payData.
 * launch passes payData to launchDcepApp, which wraps it in a URL from buildDcepUrl and reports
 * "paying" once the intent starts. Missing data, or a missing wallet app after the download dialog
 * acts, leads to "pay_fail" one second later.
 */
package pay.channel

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.pay.ui.PayCallback
import app.pay.ui.PayDelayer
import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.common.GPaySdkConstants
import com.lanrotor.gpaysdk.common.PayMethodCons
import com.lanrotor.gpaysdk.service.models.PayResult
import com.lanrotor.gpaysdk.utils.PayLog
import com.lanrotor.gpaysdk.view.ui.BasePayActivity
import java.net.URISyntaxException
import java.net.URLEncoder
import pay.dialog.PayDialogs

class DcepPayChannel(mGPayData: GPayData, callback: PayCallback) : PayChannel(mGPayData, callback) {

    private fun notifyPayFailed(channel: DcepPayChannel) {
        channel.callback.onPayFinished(PayResult.create(PayMethodCons.DCEP.name, 0, "pay_fail"))
    }

    override fun launch(context: Activity) {
        val credential = payData.credential
        credential?.payData?.let { launchDcepApp(context, it) } ?: PayDelayer.postDelayed({
            notifyPayFailed(this)
        }, 1000)
    }

    fun buildDcepUrl(params: String): String {
        val encodeOrderString =
            URLEncoder.encode("demoapp".plus("://")
                .plus("pay/cashier"), "UTF-8")
        val dcepUrl =
            "dcep://uniwallet".plus("/unipay?")
                .plus("sourceApplication=${encodeOrderString}&")
                .plus("$params")
        PayLog.d(GPaySdkConstants.TAG, "======>url = $dcepUrl")
        return dcepUrl
    }

    fun launchDcepApp(activity: Activity, params: String) {
        val dcepIntent = Intent(Intent.ACTION_VIEW)
        try {
            dcepIntent.data = Uri.parse(buildDcepUrl(params))
            dcepIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(dcepIntent)
            callback.onPayFinished(PayResult.create(PayMethodCons.DCEP.name, 0, "paying"))
            PayLog.d(GPaySdkConstants.TAG, "======>start intent = $dcepIntent")
        } catch (e: ActivityNotFoundException) {
            // The cast requires activity to be a BasePayActivity. The failure is posted only from
            // inside the dialog's action, which also opens the download page.
            PayDialogs(activity as BasePayActivity) {
                val uri = Uri.parse("https://pilot.app.ecny.pbcdci.cn/download/index.html")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)
                PayDelayer.postDelayed({
                    notifyPayFailed(this)
                }, 1000)
            }.showDownloadDialog()
        } catch (e: URISyntaxException) {
            // Reports failure at once and logs it, without the one-second delay used on the other
            // failure paths.
            callback.onPayFinished(PayResult.create(PayMethodCons.DCEP.name, 0, "pay_fail"))
            PayLog.e(e.toString())
        }
    }


}
