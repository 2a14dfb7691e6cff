/*
 * Pays through the gpay SDK's cashier inside Robolectric, keeping its own stack of
 * ActivityControllers because no activity is started or finished in a test without the test doing
 * it. start() logs a user in and opens the mine tab, newPayInfo() has the test server issue a pay
 * order, and cashier() starts the SDK with it; settle() then plays the system's part until nothing
 * is pending. callback appends each SDK outcome to results, payOrder() reads the server's pay
 * orders under the state's lock, and cashierCall() hits the cashier endpoints directly as the SDK
 * would. Tests compare what the screens show with what the server state says afterwards.
 */
package com.jallaza.zallezo.subscription

import android.app.Activity
import app.pay.ui.ClipboardHelper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import pay.channel.PayChannelFactory
import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.jallaza.zallezo.subscription.second.utils.PayUtil
import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.common.GPayReq
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.service.models.PayResult
import com.lanrotor.gpaysdk.service.models.QueryAmountRes
import com.lanrotor.gpaysdk.service.repository.ApiResponse
import com.lanrotor.gpaysdk.utils.GPaySdkUtil
import com.lanrotor.gpaysdk.utils.IGPayCallback
import com.lanrotor.gpaysdk.view.ui.GPayPosQrCodeActivity
import com.lanrotor.gpaysdk.view.ui.GPayRemittanceSucActivity
import com.lanrotor.gpaysdk.view.ui.GPaySdkActivity
import com.lanrotor.gpaysdk.view.ui.fragment.MultiPayFrag
import com.zallezo.subscription.common.second.jsapi.SubsPayJsApi
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.zallezo.subscription.common.second.utils.EnvUtil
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
    /**
     * A getter, so every use reads TestEnv.server as it currently is.
     */
    private val server get() = TestEnv.server
    /**
     * The last controller is the resumed activity; settle() pushes each started activity and pops
     * each finishing one.
     */
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val results = mutableListOf<String>()
    /**
     * Each outcome is appended by name in arrival order, so tests read results.last() for the
     * latest.
     */
    private val callback = object : IGPayCallback {
        override fun onPayCanceled(r: PayResult) { results += "cancel" }
        override fun onPayFailed(r: PayResult) { results += "fail" }
        override fun onPayFinished(r: PayResult) { results += "finish" }
        override fun onPaySucceed(r: PayResult) { results += "succeed" }
    }

    /** Logs 13900000000 in on the server and starts the app as that user on the mine tab. */
    private fun start(): MainActivity {
        val json = TestEnv.login(PHONE).toString()
        TestEnv.presetReturningUser("userInFo" to json)
        TestEnv.newProcess(json)
        stack += Robolectric.buildActivity(MainActivity::class.java).setup()
        TestEnv.waitFor(200)
        // menu_four is the tab that holds the mine page with the order's pay button.
        top<MainActivity>().findViewById<View>(R.id.menu_four).performClick()
        settle(800)
        return top()
    }

    /**
     * The cast is unchecked: a wrong T only fails where the result is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> top() = stack.last().get() as T

    /** The system's part: starts what was asked for, hands a finished activity's result to the one below. */
    private fun settle(ms: Long = 400) {
        // At most 20 rounds, each waiting ms first and then doing one thing: launch one started
        // activity, or remove one finishing activity, or return when neither is pending. For
        // cashier() the first round pushes the cashier and the second finds nothing, so
        // settle(1500) takes about 3 s.
        repeat(20) {
            TestEnv.waitFor(ms)
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // Starts through the application context are checked before those of each activity.
            // Reading an intent takes it off the queue, so one without a component, meant for
            // another app, is dropped here.
            val started = app.nextStartedActivity ?: stack.firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
            if (started?.component != null) {
                // The current top is paused and stopped before the new one is built, as the system
                // would do.
                stack.last().pause().stop()
                @Suppress("UNCHECKED_CAST")
                stack += Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup()
                // Ends only this round, like continue; the next round looks for more to do.
                return@repeat
            }
            // The topmost finishing activity is removed first; with none, the stack has settled
            // and settle() returns.
            val done = stack.lastOrNull { it.get().isFinishing } ?: return
            val below = stack.getOrNull(stack.indexOf(done) - 1)
            // Its result code and intent go to the activity just below; any exception from
            // delivering is swallowed, so the stack still unwinds.
            if (below != null) runCatching { shadowOf(below.get()).receiveResult(done.get().intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
            done.pause().stop().destroy(); stack -= done
            stack.last().restart().resume()
        }
    }

    /**
     * The last entry of payOrders, which the tests take as the pay order issued most recently.
     */
    private fun payOrder(): PayOrder = synchronized(server.state) { server.state.payOrders.values.last() }

    /** A new pay order for the unpaid seed order, as the subscription server hands it out. */
    private fun newPayInfo(preAuth: Boolean = false): PayInfo = synchronized(server.state) {
        val u = server.state.usersByPhone[PHONE]!!
        val o = u.orders.first { it.status == Order.STATUS_AWAITING_PAYMENT }
        val j = issuePayOrder(server.state, u, o, preAuth)
        PayInfo(true, j["cashierToken"].asString, j["payId"].asString, o.subscriptionNo, "", j["preAuthNo"].asString)
    }

    /** Opens the cashier for [info] with [style] the way the SDK's callers do. */
    private fun <T : Activity> cashier(info: PayInfo, style: PayStyle = PayStyle.DARK): T {
        // The SDK is initialised before every start with the environment the app uses, and the
        // cashier opens on top of whatever is on top now.
        GPaySdkUtil.init(EnvUtil.getPayEnvironment())
        GPaySdkUtil.startPay(top(), GPayReq.Builder().setPayId(info.payId).setToken(info.cashierToken).setStyle(style).build(), callback)
        settle(1500)
        return top()
    }

    /** A call to the cashier's server as the SDK makes it. */
    private fun cashierCall(path: String, token: String, json: String? = null) = OkHttpClient().newCall(Request.Builder()
        .url(server.baseUrl + "api/v2/mobile/cashier/" + path).header("Authorization", token)
        .apply { if (json != null) post(json.toRequestBody("application/json".toMediaType())) }.build()).execute().body!!.string()

    /**
     * The channel is set on the view model directly rather than by tapping its row; first throws
     * if the cashier does not offer that code.
     */
    private fun pay(sdk: GPaySdkActivity, code: String) {
        sdk.viewModel!!.selectedChannel.value = sdk.viewModel!!.channels.first { it.code == code }
        sdk.findViewById<View>(G.id.btnPay).performClick()
        settle(1500)
    }

    @Test
    fun theMineCardPaysThroughTheCashierAndTheOrderStaysUnpaid() {
        val main = start()
        // The mine page's pay button is found by its text, so the test follows it wherever the
        // layout puts it.
        val pay = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "去支付", View.FIND_VIEWS_WITH_TEXT) }
        pay.first().performClick()
        settle(2000)
        val sdk = top<GPaySdkActivity>()
        val p = payOrder()
        // The cashier opens on the pay order the server just issued for this order.
        assertEquals(p.payId, sdk.payReq!!.payId)
        // the channels the cashier offers, and the Alipay installments after them
        assertEquals(listOf("wechat_app", "alipay_app", "cloud_pay"), sdk.viewModel!!.channels.take(3).map { it.code })
        assertEquals("alipay_flower", sdk.viewModel!!.channels.last().code)
        pay(sdk, "wechat_app")
        assertEquals("请先安装微信，再发起支付", ShadowToast.getTextOfLatestToast())
        // WeChat is not installed: the transaction stays PAYING, the pay order status stays "1"
        // and the subscription order stays awaiting payment.
        assertEquals(listOf("PAYING"), p.transactions.values.toList())
        // the return-order dialog closes the cashier as failed
        ShadowDialog.getLatestDialog().findViewById<View>(G.id.gpay_dialog_sure).performClick()
        settle()
        assertTrue(stack.last().get() is MainActivity)
        assertEquals("1", p.status)
        assertEquals(Order.STATUS_AWAITING_PAYMENT, synchronized(server.state) { server.state.usersByPhone[PHONE]!!.orders.first { it.subscriptionNo == p.subscriptionNo }.status })
    }

    @Test
    fun h5StartPayCenterAnswers1004WhenCancelledAnd1000ForAPaidOrder() {
        val main = start()
        val answers = mutableListOf<String>()
        // The JS API answers through the handler; answers keeps each answer as text, so codes are
        // checked with contains.
        val api = SubsPayJsApi().apply { bindContextAndWebview(main, main.supportFragmentManager.fragments.first(), null) }
        val handler = object : CompletionHandler<Any?> {
            override fun complete(v: Any?) { answers += v.toString() }
            override fun complete() {}
            override fun setProgressData(v: Any?) {}
        }
        fun h5(info: PayInfo) = api.startPayCenter(Gson().toJson(info), handler)
        h5(newPayInfo())
        settle(1500)
        // Back on the cashier asks first; confirming cancels the payment
        top<GPaySdkActivity>().onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        ShadowDialog.getLatestDialog().findViewById<View>(G.id.gpay_dialog_sure).performClick()
        settle()
        assertTrue(answers.single().contains("1004"))
        // only a test marks an order paid: the cashier then answers pay_finish and the page gets 1000
        val paid = newPayInfo()
        // Only the test sets a pay order to status "3", paid; the cashier then answers pay_finish
        // at once.
        synchronized(server.state) { server.state.payOrders[paid.payId]!!.status = "3" }
        h5(paid)
        settle(1500)
        assertTrue(answers.toString(), answers.last().contains("1000"))
    }

    @Test
    fun depositPreAuthFreezesAndIsNotFrozen() {
        val main = start()
        val states = mutableListOf<Int?>()
        val info = newPayInfo(preAuth = true)
        // Each pay state reported by the pre-auth is collected; with Alipay missing the only one
        // is 4.
        PayUtil.authPay(main, info) { states += it.payState }
        settle(1500)
        // the freeze's order info goes to Alipay, which is not installed here: not authorised, failed
        assertTrue(ShadowToast.showedToast("请先安装支付宝，再发起支付"))
        assertEquals(listOf(4), states)
        // The server's pre-auth is still INIT, never frozen.
        assertTrue(cashierCall("preAuth/query", info.cashierToken!!, "{\"preAuthNo\":\"${info.preAuthNo}\"}").contains("\"status\":\"INIT\""))
    }

    @Test
    fun remittancePageCopiesTheAccountAndSavesItsPicture() {
        start()
        pay(cashier(newPayInfo()), "remittance")
        val page = top<GPayRemittanceSucActivity>()
        // the helper keeps the first clipboard it was given for the process: this test's process starts here
        ClipboardHelper::class.java.getDeclaredField("clipboardManager").apply { isAccessible = true }.set(ClipboardHelper, null)
        page.findViewById<View>(G.id.remittanceLayout).findViewById<View>(G.id.tvSpeAccountCopy).performClick()
        TestEnv.waitFor(100)
        val clip = ClipboardHelper.getClipboardManager(page)!!.primaryClip!!
        assertEquals("6217000000000000001", clip.getItemAt(0).text.toString())
        page.findViewById<View>(G.id.button).performClick()
        TestEnv.waitFor(300)
        // The saved-picture toast uses a custom view, so its text is read from the view, not from
        // the toast.
        assertEquals("已保存到相册", ShadowToast.getLatestToast().view!!.findViewById<TextView>(G.id.gpay_toast_tip).text.toString())
        page.onBackPressedDispatcher.onBackPressed()
        settle(2500)
        // Coming back from the remittance page must not leave the cashier showing its loading
        // state.
        assertFalse(top<GPaySdkActivity>().isLoading())
    }

    @Test
    fun posPaymentShowsTheQrCodePage() {
        start()
        pay(cashier(newPayInfo()), "union_pos")
        val page = top<GPayPosQrCodeActivity>()
        assertEquals(payOrder().payId, page.findViewById<TextView>(G.id.tvPayId).text.toString())
        assertTrue(page.findViewById<ImageView>(G.id.imgQrCode).drawable != null)
    }

    @Test
    fun eachChannelLaunchesAndReportsUnpaid() {
        start()
        val sdk = cashier<GPaySdkActivity>(newPayInfo())
        val descs = mutableMapOf<String, String?>()
        // Each channel gets the server's pay data for the current pay order and is launched
        // directly; the callback records the desc it reports.
        for (code in listOf("wechat_app", "alipay_app", "cloud_pay", "digital_currency", "bcm_bank", "cmb_card", "cmbc_card", "cib_card", "spdb_card", "abc_bank")) {
            val p = payOrder()
            val data = Gson().fromJson(JsonParser.parseString(cashierCall("v3/pay?payId=${p.payId}&payMethodCode=$code", p.token))
                .asJsonObject["result"], GPayData::class.java)
            PayChannelFactory.create(data) { descs[code] = it.desc }!!.launch(sdk)
            TestEnv.waitFor(1200)
        }
        // handed to an app that is not here (failed), or to a bank's link (paying, left unpaid)
        assertTrue(descs.toString(), descs.size >= 9 && descs.values.all { it == "pay_fail" || it == "paying" })
        assertEquals("1", payOrder().status)
    }

    /** A bank app that is not installed: the page is told the payment failed, not left waiting. */
    @Test
    fun aMissingBankAppReportsTheFailure() {
        start()
        val sdk = cashier<GPaySdkActivity>(newPayInfo())
        // Makes a start that no installed activity can handle throw instead of being recorded, so
        // a missing bank app fails the launch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val descs = mutableMapOf<String, String?>()
        for (code in listOf("cib_card", "spdb_card")) {
            val p = payOrder()
            val data = Gson().fromJson(JsonParser.parseString(cashierCall("v3/pay?payId=${p.payId}&payMethodCode=$code", p.token))
                .asJsonObject["result"], GPayData::class.java)
            PayChannelFactory.create(data) { descs[code] = it.desc }!!.launch(sdk)
            TestEnv.waitFor(300)
        }
        assertEquals(mapOf("cib_card" to "pay_fail", "spdb_card" to "pay_fail"), descs)
    }

    @Test
    fun multiPaySplitsTheAmountAndInstallmentsNeedAStage() {
        start()
        val info = newPayInfo()
        val sdk = cashier<GPaySdkActivity>(info, PayStyle.LIGHT)
        val frag = sdk.currentFragment as MultiPayFrag
        frag.binding.customAmountView.setDisplayAmount(3000.0)
        sdk.viewModel!!.selectedChannel.value = sdk.viewModel!!.channels.first { it.code == "wechat_app" }
        // Amounts go to the server in fen: 3000.0 yuan becomes "300000".
        assertEquals("300000", sdk.getAmountToPay())
        frag.binding.customAmountView.setDisplayAmount(1.15) // 114.99999… fen, rounded
        // 1.15 * 100 is 114.99999… in double arithmetic; rounding gives 115, where truncating
        // would give 114.
        assertEquals("115", sdk.getAmountToPay())
        frag.binding.customAmountView.setDisplayAmount(3000.0)
        // A 3000 yuan part does not cover the whole order, so the cashier treats it as a split
        // payment.
        assertFalse(frag.isAmountFullyCovered())
        fun serverPay(q: String) = cashierCall("v3/pay?payId=${info.payId}&$q", info.cashierToken!!)
        // The server takes a part amount it accepts, refuses one of 99999999 fen, and takes an
        // installment channel only with a stage.
        assertTrue(serverPay("payMethodCode=wechat_app&amount=300000").contains("\"succ\":true"))
        assertTrue(serverPay("payMethodCode=wechat_app&amount=99999999").contains("支付金额不正确"))
        assertTrue(serverPay("payMethodCode=alipay_flower").contains("请选择分期期数"))
        assertTrue(serverPay("payMethodCode=alipay_flower&stage=6").contains("\"succ\":true"))
        assertEquals(listOf(3, 6, 12), sdk.viewModel!!.payOrder!!.installments!!.map { it.stage })
        // polling after a part payment: a failed answer ends it and starts the count again, so an
        // amount that changes by the third answer is still taken
        val vm = sdk.viewModel!!
        val ended = mutableListOf<Boolean>()
        // An answer whose unpaid amount, in fen, equals the current amount: nothing has been paid
        // yet.
        val unpaid = ApiResponse(true, QueryAmountRes(nonPayAmount = "%.0f".format(vm.amount.get()!!.amount * 100)))
        sdk.showLoading()
        // A failed poll ends polling and hides the loading state.
        vm.onPayPolled(sdk, null)
        assertFalse(sdk.isLoading())
        // Observing after that failed poll still delivers its latest false at once, as LiveData
        // replays the current value; two unchanged answers post nothing, and the third, with a new
        // unpaid amount, posts true.
        vm.finishResult.observeForever { ended += it }
        vm.onPayPolled(sdk, unpaid)
        vm.onPayPolled(sdk, unpaid)
        vm.onPayPolled(sdk, ApiResponse(true, QueryAmountRes(nonPayAmount = "100")))
        assertEquals(listOf(false, true), ended)
    }

    @Test
    fun paidOrClosedOrdersAndWrongTokensNeverOpenTheCashier() {
        start()
        // A pay order already paid ("3") reports succeed and a closed one ("4") reports fail, in
        // each case without leaving MainActivity.
        for ((status, want) in listOf("3" to "succeed", "4" to "fail")) {
            val info = newPayInfo()
            synchronized(server.state) { server.state.payOrders[info.payId]!!.status = status }
            cashier<Activity>(info)
            assertEquals(want, results.last())
            assertTrue(top<Activity>() is MainActivity)
        }
        // A cashier token the server did not issue reports fail and never opens the cashier.
        cashier<Activity>(newPayInfo().apply { cashierToken = "CTforged" })
        assertEquals("fail", results.last())
        assertTrue(top<Activity>() is MainActivity)
    }

    /**
     * The seed user that start() logs in and newPayInfo() looks up.
     */
    companion object { const val PHONE = "13900000000" }
}
