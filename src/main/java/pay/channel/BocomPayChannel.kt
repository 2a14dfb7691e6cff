/*
 * Hands a payment over to the Bocom banking app through a deep link that embeds the credential
 * payData as a tokenId query value. A started link reports paying at once. With no payData, or
 * when no app can handle the link, the callback gets pay_fail one second later through PayDelayer.
 * In the missing-app case the user is also sent to a download page.
 */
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
import java.net.URISyntaxException

class BocomPayChannel(mGPayData: GPayData, callback: PayCallback) : PayChannel(mGPayData, callback) {

    override fun launch(context: Activity) {
        val credential = mGPayData.credential
        val payData = credential?.payData
        if (payData != null) {
            launchBocomApp(context, payData)
        } else {
            PayDelayer.postDelayed(
                { callback.onPayFinished(PayResult.create(PayMethodCons.BCM.name, 0,"pay_fail")) },
                1000L
            )
        }
    }

    fun buildBocomUrl(data: String): String {
        val credential = mGPayData.credential
        // The inserted value is credential?.payData read again here, not the data argument; a null
        // credential inserts the text null. The inner link is percent-encoded so that it travels
        // as a single parameter of the outer page.
        return "bocom://https://wap.95559.com.cn/mobs/main.html#public/index/index?flag=bocom_home_page_nph0001_" +
        "update&&https%3A%2F%2Fmbank.95559.com.cn%3A8888%2Fmobs6%2Ftransfer%2FTRA%2FNTRAA01.html%3Fsource%3Djeb%26tokenId%3D${credential?.payData}"
    }

    fun launchBocomApp(activity: Activity, payData: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            intent.data = Uri.parse(buildBocomUrl(payData))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            // paying only means the app was opened; the bank's own result is not observed here.
            callback.onPayFinished(PayResult.create(PayMethodCons.BCM.name, 0, "paying"))
            PayLog.d(GPaySdkConstants.TAG, "======>start intent = $intent")
        }catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "请安装交通银行APP，再发起支付", Toast.LENGTH_SHORT).show()
            val uri =
                Uri.parse("https://download1.bankcomm.com/mobs6-inner/offline/downloadApp/DA0/NDA0002.html")
            // The download page opens right away, while pay_fail is posted a second later.
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            PayDelayer.postDelayed(
                { callback.onPayFinished(PayResult.create(PayMethodCons.BCM.name, 0,"pay_fail")) },
                1000L
            )
        } catch(e: URISyntaxException) {
            // url is not in right uri format
            callback.onPayFinished(PayResult.create(PayMethodCons.BCM.name, 0,"pay_fail"))
            PayLog.e(e.toString())
        }
    }
}
