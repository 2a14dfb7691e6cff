/*
 * Opens the Cib banking app by firing an ACTION_VIEW intent at the URI stored in the credential
 * payData. launch only checks that payData is present; launchCibApp then reads it again through
 * credentialPayData. A started intent yields paying immediately. A missing payData yields pay_fail
 * one second later, and a missing app yields an immediate pay_fail with a toast.
 */
package pay.channel

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.pay.ui.PayCallback
import app.pay.ui.PayDelayer
import com.lanrotor.gpaysdk.common.Credential
import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.common.GPaySdkConstants
import com.lanrotor.gpaysdk.common.PayMethodCons
import com.lanrotor.gpaysdk.service.models.PayResult
import com.lanrotor.gpaysdk.utils.PayLog
import java.net.URISyntaxException

class CibPayChannel(mGPayData: GPayData, callback: PayCallback) : PayChannel(mGPayData, callback) {

    override fun launch(context: Activity) {
        val credential = mGPayData.credential
        val payData = credential?.payData
        if (payData != null) {
            launchCibApp(context, payData)
        } else {
            PayDelayer.postDelayed(
                {
                    callback.onPayFinished(PayResult.create(PayMethodCons.CIB.name, 0, "pay_fail"))
                },
                1000L
            )
        }
    }

    /**
     * Returns the empty string when either the credential or its payData is null, so callers never
     * get null.
     */
    val credentialPayData: String
        get() {
            var payData: String? = ""
            val credential: Credential? = mGPayData.credential
            if (credential != null) {
                payData = credential.payData
            }
            return payData?:""
        }

    fun launchCibApp(activity: Activity, payUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            // The URI comes from credentialPayData, which reads the credential again.
            intent.data = Uri.parse(credentialPayData)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            // Reported right after startActivity returns; the bank app's own result is not
            // observed here.
            callback.onPayFinished(PayResult.create(PayMethodCons.CIB.name, 0, "paying"))
            PayLog.d(GPaySdkConstants.TAG, "======>start intent = $intent")
        }catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "请安装兴业APP，再发起支付", Toast.LENGTH_SHORT).show()
            // Unlike the path with no payData, this failure is reported without delay.
            callback.onPayFinished(PayResult.create(PayMethodCons.CIB.name, 0, "pay_fail"))
        } catch(e: URISyntaxException) {
            callback.onPayFinished(PayResult.create(PayMethodCons.CIB.name, 0, "pay_fail"))
            PayLog.e(e.toString())
        }
    }
}
