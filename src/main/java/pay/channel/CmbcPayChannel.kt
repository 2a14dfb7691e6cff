/*
 * Pays through CMBC by loading a form post into a WebView laid over the current activity, then
 * hands off to the bank app when the page navigates to its scheme. The path runs from launch,
 * which checks that the credential has payData, to startCmbcPay, which checks that it parses as a
 * CmbcReq, to openCmbcWebPage, which builds the view, posts the data and watches every navigation.
 * Results go to the shared callback as "paying" once the app intent starts, or as "pay_fail" when
 * data is missing or the launch fails.
 */
package pay.channel

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import app.pay.ui.DimenUtils
import app.pay.ui.JsonUtils
import app.pay.ui.PayCallback
import app.pay.ui.PayDelayer
import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.common.PayMethodCons
import com.lanrotor.gpaysdk.service.models.CmbcData
import com.lanrotor.gpaysdk.service.models.CmbcReq
import com.lanrotor.gpaysdk.service.models.PayResult
import com.lanrotor.gpaysdk.utils.PayLog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import okhttp3.OkHttpClient
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

class CmbcPayChannel(mGPayData: GPayData, callback: PayCallback) : PayChannel(mGPayData, callback) {

    init {
        // 构建带超时设置的 HTTP 客户端（结果未被使用）
        OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(10000L, TimeUnit.MILLISECONDS)
            .readTimeout(10000L, TimeUnit.MILLISECONDS)
            .writeTimeout(10000L, TimeUnit.MILLISECONDS)
            .build()
    }

    private fun notifyPayFailed(channel: CmbcPayChannel) {
        channel.callback.onPayFinished(PayResult.create(PayMethodCons.CMBC.name, 0, "pay_fail"))
    }

    /**
     * If there is no credential or no payData, the failure goes through PayDelayer after 1000 ms
     * instead of being reported at once.
     */
    override fun launch(context: Activity) {
        val credential = payData.credential
        credential?.payData?.let {
            startCmbcPay(
                context,
                it
            )
        } ?: run {
            PayDelayer.postDelayed({
                notifyPayFailed(this)
            }, 1000)
        }
    }

    /**
     * A non-null payData yields the url field of the parsed CmbcData, or null if parsing returns
     * nothing; only a null payData gets the fixed endpoint.
     */
    fun getPayUrl(payData: String?): String? {
        return if (payData != null) {
            JsonUtils.fromJson(CmbcData::class.java, payData)?.url
        } else {
            "https://epay.cmbc.com.cn/appweb/unitypay/unityPayReq.do"
        }
    }

    /**
     * Returns null both for null input and when JsonUtils gives no result; startCmbcPay uses the
     * result only as a validity check.
     */
    fun parseCmbcReq(payData: String?): CmbcReq? {
        return if (payData != null) {
            JsonUtils.fromJson(CmbcReq::class.java, payData)
        } else {
            null
        }
    }

    fun openCmbcWebPage(activity: Activity, payData: String) {
        val webView = WebView(activity)
        val webContent = FrameLayout(activity)

        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        // Returning true at the end means the WebView never navigates on its own, which is why
        // ordinary URLs are loaded again by hand in the else branch.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                if (url.contains("android_schema=cmbc://center.mbank")) {
                    val start = url.indexOf("cmbc://center.mbank", 0)
                    if (start > -1) {
                        try {
                            var cmbcData = url.substring(start)
                            cmbcData = URLDecoder.decode(cmbcData)
                            val uri = Uri.parse(cmbcData)
                            val intent = Intent()
                            intent.data = uri
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(intent)
                            // "paying" only means the intent was started; the payment's outcome is
                            // not observed here.
                            callback.onPayFinished(PayResult.create(PayMethodCons.CMBC.name, 0, "paying"))
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                            callback.onPayFinished(PayResult.create(PayMethodCons.CMBC.name, 0, "pay_fail"))
                            Toast.makeText(activity, "请先安装民生银行，再发起支付", Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.onPayFinished(PayResult.create(PayMethodCons.CMBC.name, 0, "pay_fail"))
                        }
                    }
                } else {
                    if (view != null) {
                        view.loadUrl(url)
                        SensorsDataAutoTrackHelper.loadUrl2(view, url)
                    }
                }
                return true
            }
        }
        // The FrameLayout is added on top of the activity's content view; if that view is not
        // found, the page still loads but is never shown.
        webContent.addView(webView)
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        contentView?.addView(webContent)
        // 拼装JS表单post请求代码
        val postRequest = "JavaScript:function my_post(path, params) {var method = \"POST\";\n" +
                "                var form = document.createElement(\"form\");\n" +
                "                form.setAttribute(\"method\", method);\n" +
                "                form.setAttribute(\"action\", path);\n" +
                "                for(var key in params){\n" +
                "                    if (params.hasOwnProperty(key)) {\n" +
                "                        var hiddenFild = document.createElement(\"input\");\n" +
                "                        hiddenFild.setAttribute(\"type\", \"hidden\");\n" +
                "                        hiddenFild.setAttribute(\"name\", key);\n" +
                "                        hiddenFild.setAttribute(\"value\", params[key]);\n" +
                "                    }\n" +
                "                    form.appendChild(hiddenFild);\n" +
                "                }\n" +
                "                document.body.appendChild(form);\n" +
                "                form.submit();}\n" + "my_post(\"" + getPayUrl(payData) + "\", " + payData + ");"
        // The script defines my_post, which adds one hidden input per own key of params to a new
        // form and submits it. payData is spliced in unquoted as a JavaScript object literal, so
        // {"a":"1"} posts a=1 to the URL from getPayUrl.
        webView.loadUrl(postRequest)
        SensorsDataAutoTrackHelper.loadUrl2(webView, postRequest)
        // Only the left padding is replaced, using DimenUtils; the other three sides keep their
        // current values.
        webContent.setPadding(DimenUtils.leftPadding(activity), webContent.paddingTop, webContent.paddingRight, webContent.paddingBottom)
    }

    fun startCmbcPay(activity: Activity, payData: String) {
        val web = WebView(activity)
        // A separate WebView is created here only to read and log its default user agent.
        val userAgent = web.settings.userAgentString
        PayLog.d("userAgent==$userAgent")
        // The raw payData string is what gets posted, not the parsed CmbcReq; a null parse reports
        // failure immediately, with no delay as in launch.
        parseCmbcReq(payData)?.let {
            openCmbcWebPage(activity, payData)
        } ?: run {
            notifyPayFailed(this)
        }
    }


}
