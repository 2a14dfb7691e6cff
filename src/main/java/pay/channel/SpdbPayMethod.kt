/*
 * Starts payment by sending a VIEW intent whose URI is the credential's pay data, for a bank app
 * to handle, and reports paying or pay_fail to the callback.
 */
package pay.channel

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.common.GPaySdkConstants
import com.lanrotor.gpaysdk.common.PayMethodCons
import com.lanrotor.gpaysdk.service.models.PayResult
import com.lanrotor.gpaysdk.utils.PayLog

import java.net.URISyntaxException

import app.pay.ui.PayCallback
import app.pay.ui.PayDelayer

class SpdbPayMethod(
    mGPayData: GPayData,
    callback: PayCallback
) : PayChannel(mGPayData, callback) {

    /**
     * A null credential or a null credential payData schedules a delayed pay_fail; otherwise the
     * intent is launched at once.
     */
    override fun launch(context: Activity) = payData.credential?.run {
        payData?.run {
            launchPayIntent(context, this)
        }
    } ?: run {
        PayDelayer.postDelayed({ callback.onPayFinished(PayResult.create(PayMethodCons.SPDBCIB.name, 0, "pay_fail")) }, 1000)
    }

    fun launchPayIntent(activity: Activity, payUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            // The URI comes from getPayData, which reads the same credential payload.
            intent.data = Uri.parse(getPayData())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            // Unlike the failure path in launch, paying is reported immediately, and only after
            // startActivity returns without throwing.
            callback.onPayFinished(PayResult.create(PayMethodCons.SPDBCIB.name, 0, "paying"))
            PayLog.d(GPaySdkConstants.TAG, "======>start intent = $intent")
        } catch (e: ActivityNotFoundException) {
            // Without a handling app, a toast is shown and pay_fail is reported to the callback.
            Toast.makeText(activity, "请安装浦发银行APP，再发起支付", Toast.LENGTH_SHORT).show()
            callback.onPayFinished(PayResult.create(PayMethodCons.SPDBCIB.name, 0, "pay_fail"))
        } catch (e: URISyntaxException) {
            callback.onPayFinished(PayResult.create(PayMethodCons.SPDBCIB.name, 0, "pay_fail"))
            PayLog.e(e.toString())
        }
    }

    fun getPayData() = payData.credential?.payData ?: ""
}
