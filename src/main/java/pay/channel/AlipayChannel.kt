/*
 * Starts an Alipay payment in one of two ways: through the Alipay SDK on a background thread, or,
 * for two bank channel ids, through a web page whose follow-up URL is opened as an external
 * scheme. The SDK path sends its result map back as a Handler message. The message's what code
 * says whether the result belongs to a payment or a pre-authorization, and the handler turns it
 * into a PayResult through the callback. Each branch reports through callback.onPayFinished with
 * the tag ALIPAY.
 */
package pay.channel

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.Toast
import app.pay.ui.AlipayAuthResult
import app.pay.ui.AlipayResultParser
import app.pay.ui.JsonUtils
import app.pay.ui.PayCallback
import com.alipay.sdk.app.PayTask
import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.common.GPaySdkConstants
import com.lanrotor.gpaysdk.common.PayMethodCons
import com.lanrotor.gpaysdk.service.models.PayResult
import com.lanrotor.gpaysdk.utils.PayLog
import com.lanrotor.gpaysdk.view.widgets.GPayWebView
import java.lang.ref.WeakReference

class AlipayChannel(mGPayData: GPayData, callback: PayCallback) : PayChannel(mGPayData, callback) {

    /**
     * These values double as Message.what codes: 1 routes the SDK result to handlePayResult, 2
     * routes it to handleAuthResult.
     */
    private val defaultType = 1
    private val authType = 2

    override fun launch(context: Activity) {
        // The check comes first, so neither the SDK thread nor the web view starts when Alipay is
        // absent; the caller gets pay_fail at once.
        if (!JsonUtils.isAlipayInstalled(context)) {
            PayLog.e(GPaySdkConstants.TAG, "请先安装支付宝，再发起支付")
            Toast.makeText(context, "请先安装支付宝，再发起支付", Toast.LENGTH_SHORT).show()
            callback.onPayFinished(PayResult.create("ALIPAY", 0, "pay_fail"))
            return
        }
        if (mGPayData.payMethodCode == PayMethodCons.ALIPAY_PRE_AUTH.code) {
            // Pre-authorization uses the same SDK call but tags the result with code 2, so
            // handleAuthResult reads it. If credential is null, the safe call gives null and
            // toString() passes the text "null" as the order info.
            startPayThread(context, mGPayData.credential?.payData.toString(), authType)
        } else if (mGPayData.payMethodCode == PayMethodCons.ALIPAY.code) {
            // These two channel ids carry a URL to load in a web view instead of an SDK order
            // string.
            if (mGPayData.payChannelId == GPaySdkConstants.GAPY_ZHAOHANG || mGPayData.payChannelId == GPaySdkConstants.GAPY_UNION_PAY) {
                openWebPay(context)
            } else {
                startPayThread(context, mGPayData.credential?.payData.toString(), defaultType)
            }
        } else {
            startPayThread(context, mGPayData.credential?.payData.toString(), defaultType)
        }
    }

    @JvmOverloads
    fun startPayThread(activity: Activity, data: String, type: Int) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; the result
        // returns to the handler's thread as a message.
        Thread {
            runPayV2Task(activity, data, this@AlipayChannel, type)
        }.start()
    }

    fun openWebPay(activity: Activity) {
        // A null payData fails immediately, before any web view is created.
        val payData = mGPayData.credential?.payData ?: run {
            callback.onPayFinished(PayResult.create("ALIPAY", 0, "pay_fail"))
            return
        }
        GPayWebView(activity).apply {
            // URLs the web view hands back are opened with launchScheme, which reports paying or
            // pay_fail.
            setCallBack { launchUrlFromWebView(this@AlipayChannel, activity, it) }
            // payData may arrive as a quoted JSON string, so the quotes are stripped before the
            // URL check and before the load. The return here leaves openWebPay, not just the apply
            // block.
            if (!(JsonUtils.isValidPayData(payData) && JsonUtils.isUrl(payData.replace("\"", "")))) {
                callback.onPayFinished(PayResult.create("ALIPAY", 0, "pay_fail"))
                Toast.makeText(activity, "服务端返回数据解析异常", Toast.LENGTH_SHORT).show()
                return
            }
            loadUrl(payData.replace("\"", ""))
        }
    }


    private fun handleAuthResult(map: Map<String, String>) {
        val result = AlipayAuthResult(map, true)
        val resultStatus = result.resultStatus
        // 9000 is the only status counted as success; any other status, including a missing one,
        // reports pay_auth_fail.
        if (TextUtils.equals(resultStatus, "9000")) {
            callback.onPayFinished(PayResult.create("ALIPAY", 0, "pay_auth_ok"))
        } else {
            callback.onPayFinished(PayResult.create("ALIPAY", 0, "pay_auth_fail"))
        }
    }

    /**
     * Handler() binds to the Looper of the thread that constructs the channel, so results are
     * handled on that thread. The channel is held weakly, and messages for a channel that has been
     * collected are dropped.
     */
    private class PayHandler constructor(pay: AlipayChannel) : Handler() {

        private val payRef = WeakReference<AlipayChannel>(pay)

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Safe cast: an obj that is not a map is ignored.
                1 -> (msg.obj as? Map<String, String>)?.let { map ->
                    payRef.get()?.let { onPayResultMessage(it, map) }
                }
                2 -> {
                    payRef.get()?.let { onAuthResultMessage(it, msg.obj as Map<String, String>) }
                }
            }
        }
    }

    companion object {
        private fun onAuthResultMessage(channel: AlipayChannel, map: Map<String, String>) {
            channel.handleAuthResult(map)
        }

        private fun onPayResultMessage(channel: AlipayChannel, map: Map<String, String>) {
            channel.handlePayResult(map)
        }

        private fun runPayV2Task(activity: Activity, orderInfo: String, channel: AlipayChannel, what: Int) {
            val alipay = PayTask(activity)
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            // obtainMessage ties the message to this handler. For example, ALIPAY_PRE_AUTH passes
            // what = 2, which handleMessage routes to onAuthResultMessage and then to
            // handleAuthResult.
            val msg = channel.handler.obtainMessage().apply {
                this.what = what
                obj = result
            }
            channel.handler.sendMessage(msg)
        }

        private fun launchUrlFromWebView(channel: AlipayChannel, activity: Activity, url: String) {
            channel.launchScheme(url, activity)
        }
    }

    private fun handlePayResult(map: Map<String, String>) {
        val result = AlipayResultParser(map)
        val resultStatus = result.resultStatus
        if (TextUtils.equals(resultStatus, "9000")) {
            callback.onPayFinished(PayResult.create("ALIPAY", 0, "pay_finish"))
        } else {
            callback.onPayFinished(PayResult.create("ALIPAY", 0, "pay_fail"))
        }
    }

    /**
     * The handler is initialized during construction, so it exists before launch can start a pay
     * thread.
     */
    private val handler = PayHandler(this)

    fun launchScheme(scheme: String, activity: Activity) {
        PayLog.d(GPaySdkConstants.TAG, "==>alipay startUp")
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            intent.data = Uri.parse(scheme)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            // paying is reported as soon as the intent starts; the final result is not observed
            // here.
            callback.onPayFinished(PayResult.create("ALIPAY", 0, "paying"))
            PayLog.d(GPaySdkConstants.TAG, "======>start intent = $intent")
        } catch (e: Exception) {
            callback.onPayFinished(PayResult.create("ALIPAY", 0, "pay_fail"))
            PayLog.e(e.toString())
            // Both failures report pay_fail; only the toast text tells a missing app apart from
            // other errors.
            if (e is ActivityNotFoundException) {
                Toast.makeText(activity, "请先在手机上安装支付宝APP", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, "调起支付宝支付失败", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
