package com.jallaza.zallezo.subscription

import android.app.Activity
import android.content.ClipboardManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonParser
import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.jallaza.zallezo.subscription.second.utils.PayUtil
import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.common.GPayReq
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.service.models.PayResult
import com.lanrotor.gpaysdk.utils.GPaySdkUtil
import com.lanrotor.gpaysdk.utils.IGPayCallback
import com.lanrotor.gpaysdk.view.ui.GPayInitActivity
import com.lanrotor.gpaysdk.view.ui.GPayPosQrCodeActivity
import com.lanrotor.gpaysdk.view.ui.GPayRemittanceSucActivity
import com.lanrotor.gpaysdk.view.ui.GPaySdkActivity
import com.lanrotor.gpaysdk.view.ui.fragment.MultiPayFrag
import com.zallezo.subscription.common.second.jsapi.SubsPayJsApi
import com.zallezo.sdk.ditto.core.CompletionHandler
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.Order
import stubs.server.PayOrder
import stubs.server.issuePayOrder
import com.lanrotor.gpaysdk.R as G

/** Paying through the gpay cashier: the Mine card, H5, deposit pre-auth, remittance, POS, each channel. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CashierTest {
    private val server get() = TestEnv.server
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val results = mutableListOf<String>()
    private val external = mutableListOf<String>()
    private val callback = object : IGPayCallback {
        override fun onPayCanceled(r: PayResult) { results += "cancel" }
        override fun onPayFailed(r: PayResult) { results += "fail" }
        override fun onPayFinished(r: PayResult) { results += "finish" }
        override fun onPaySucceed(r: PayResult) { results += "succeed" }
    }

    /** Logs 13900000000 in on the server and starts the app as that user on the mine tab. */
    private fun start(): MainActivity {
        val http = OkHttpClient()
        fun post(path: String, form: FormBody) =
            http.newCall(Request.Builder().url(server.baseUrl + path).post(form).build()).execute().body!!.string()
        post("phone/vip/getCaptcha", FormBody.Builder().add("phone", PHONE).build())
        val reply = post("phone/vip/login", FormBody.Builder().add("phone", PHONE).add("captchaCode", server.lastSmsCode(PHONE)!!).build())
        val json = JsonParser.parseString(reply).asJsonObject["body"].toString()
        TestEnv.presetReturningUser("userInFo" to json)
        TestEnv.newProcess(json)
        stack += Robolectric.buildActivity(MainActivity::class.java).setup()
        TestEnv.waitFor(200)
        top<MainActivity>().findViewById<View>(R.id.menu_four).performClick()
        settle(800)
        return top()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> top() = stack.last().get() as T

    /** The system's part: starts what was asked for, hands a finished activity's result to the one below. */
    private fun settle(ms: Long = 400) {
        TestEnv.waitFor(ms)
        repeat(20) {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            val started = app.nextStartedActivity ?: stack.firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
            if (started != null && started.component == null) external += started.toUri(0)
            if (started?.component != null) {
                stack.last().pause().stop()
                @Suppress("UNCHECKED_CAST")
                stack += Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup()
                TestEnv.waitFor(300)
                return@repeat
            }
            val done = stack.lastOrNull { it.get().isFinishing } ?: return
            val below = stack.getOrNull(stack.indexOf(done) - 1)
            if (below != null) runCatching { shadowOf(below.get()).receiveResult(done.get().intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
            done.pause().stop().destroy(); stack -= done
            stack.last().restart().resume()
            TestEnv.waitFor(300)
        }
    }

    private fun payOrder(): PayOrder = synchronized(server.state) { server.state.payOrders.values.last() }

    /** A new pay order for the unpaid seed order, as the subscription server hands it out. */
    private fun newPayInfo(preAuth: Boolean = false): PayInfo = synchronized(server.state) {
        val u = server.state.usersByPhone[PHONE]!!
        val o = u.orders.first { it.status == Order.STATUS_AWAITING_PAYMENT }
        val j = issuePayOrder(server.state, u, o, preAuth)
        PayInfo(true, j["cashierToken"].asString, j["payId"].asString, o.subscriptionNo, "", j["preAuthNo"].asString)
    }

    /** Opens the cashier for [info] with [style] the way the SDK's callers do. */
    private fun cashier(info: PayInfo, style: PayStyle = PayStyle.DARK): GPaySdkActivity {
        GPaySdkUtil.init("env_prod")
        GPaySdkUtil.startPay(top(), GPayReq.Builder().setPayId2(info.payId).setToken2(info.cashierToken).setStyle2(style).build(), callback)
        settle(1500)
        return top()
    }

    private fun pay(sdk: GPaySdkActivity, code: String) {
        sdk.viewModel!!.selectedChannel.value = sdk.viewModel!!.channels.first { it.code == code }
        sdk.findViewById<View>(G.id.btnPay).performClick()
        settle(1500)
    }

    @Test
    fun theMineCardPaysThroughTheCashierAndTheOrderStaysUnpaid() {
        val main = start()
        val pay = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "去支付", View.FIND_VIEWS_WITH_TEXT) }
        pay.first().performClick()
        settle(2000)
        val sdk = top<GPaySdkActivity>()
        val p = payOrder()
        assertEquals(p.payId, sdk.payReq!!.payId)
        // the channels the cashier offers, and the Alipay installments after them
        assertEquals(listOf("wechat_app", "alipay_app", "cloud_pay"), sdk.viewModel!!.channels.take(3).map { it.code })
        assertEquals("alipay_flower", sdk.viewModel!!.channels.last().code)
        pay(sdk, "wechat_app")
        assertEquals("请先安装微信，再发起支付", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("PAYING"), p.transactions.values.toList())
        // the return-order dialog closes the cashier as failed
        ShadowDialog.getLatestDialog().findViewById<View>(G.id.gpay_dialog_sure).performClick()
        settle()
        assertTrue(stack.last().get() is MainActivity)
        assertEquals("1", p.status)
        assertEquals(Order.STATUS_AWAITING_PAYMENT, synchronized(server.state) { server.state.usersByPhone[PHONE]!!.orders.first { it.subscriptionNo == p.subscriptionNo }.status })
    }

    companion object { const val PHONE = "13900000000" }
}
