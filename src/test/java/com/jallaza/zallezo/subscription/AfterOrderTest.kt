/*
 * Drives the after-order pages in Robolectric against the in-process test server, each test
 * seeding its own order and then navigating straight to one page with the arguments the
 * more-operations dialog would pass. start() logs a user in, adds a 10000 yuan order to the shared
 * server state under its lock, optionally copies the seed order's records onto it, and launches
 * MainActivity. go(), at(), rows() and row() each wait for the shown page, its view, the list's
 * adapter data or a bound row before reading it. call() hits the server's JSON endpoints directly
 * with the login token, so the refund and voucher rules are also checked without the UI.
 */
package com.jallaza.zallezo.subscription

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zallezo.navigator.utils.NavigatorCompatUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import stubs.server.AfterOrder
import com.jallaza.zallezo.subscription.second.R.id as S

/**
 * After an order (what its more-operations dialog opens): contracts, vouchers, refunds, check
 * reports, violations, unsubscribing; and the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AfterOrderTest {
    /**
     * A getter, so each use reads TestEnv.server as it is at that moment rather than a value
     * captured when the test instance was built.
     */
    private val server get() = TestEnv.server
    private val http = OkHttpClient()
    private lateinit var activity: MainActivity
    /**
     * These three are set by start(); until then they are empty, so call() and go() only mean
     * something after start() has run.
     */
    private var token = ""
    private var orderNo = ""
    private var orderId = ""

    /**
     * Sends a GET when body is null and a POST of the raw string otherwise, with the token as
     * Authorization. The reply must be a JSON object: a missing body or non-object text throws and
     * fails the test.
     */
    private fun call(path: String, body: String? = null): JsonObject {
        val b = Request.Builder().url(server.baseUrl + path).header("Authorization", token)
        val text = http.newCall((if (body == null) b else b.post(body.toRequestBody())).build()).execute().body!!.string()
        return JsonParser.parseString(text).asJsonObject
    }

    /** Logs [phone] in with a new 10000 yuan order; [records]: the seed order's records and its 200 yuan refund. */
    private fun start(phone: String, records: Boolean = true) {
        val user = TestEnv.login(phone)
        token = user["token"].asString
        // The state is also read by the server's request threads, so the order is added and its
        // records copied under the state's lock. detail["id"] is read back after addOrder, so the
        // id comes from addOrder filling it into the object passed in.
        synchronized(server.state) {
            val detail = JsonObject().apply { addProperty("subscriptionStatus", 2); addProperty("totalPay", 10000.0); addProperty("butlerPhone", "13700000001") }
            val order = server.state.addOrder(server.state.usersByPhone[phone]!!, detail)
            orderNo = order.subscriptionNo
            orderId = detail["id"].asString
            // The Gson round trip makes a deep copy of the seed order's records, so renaming it
            // and filtering its refunds leave the seed untouched. Only refunds with status 1 are
            // kept, which leaves the one 200 yuan refund: one row in the refund list before
            // unsubscribing, two after.
            if (records) server.state.afterOrders[orderNo] = Gson().fromJson(Gson().toJson(server.state.afterOrders["SUB202406180001"]), AfterOrder::class.java)
                .apply { subscriptionNo = orderNo; refunds = refunds.filter { it["status"].asInt == 1 }.toMutableList() }
        }
        // The user is preset as returning before the new process starts, so the app comes up
        // already logged in as this user.
        TestEnv.presetReturningUser("userInFo" to user.toString())
        TestEnv.newProcess(user.toString())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.waitFor(200)
    }

    /** The next test class starts logged out, as a new process would. */
    @After
    fun end() = TestEnv.newProcess(null)

    /**
     * Resolved on each use from the activity's current NavHost, never cached.
     */
    private val nav get() = Navigation.findNavController(activity, R.id.subscription_fragment)
    /**
     * The page on screen is the NavHost's primary navigation fragment; the !! fail the test if the
     * host or a page is not there yet.
     */
    private fun current(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.subscription_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** Opens [page] with the arguments the order's more-operations dialog gives. */
    private fun go(page: String, vararg args: Pair<String, String>) {
        // Every argument is a String pair; at() then blocks until the page is shown with its view
        // built.
        nav.navigate(NavigatorCompatUtils.toNavIdRes(page), bundleOf(*args))
        at(page)
    }

    /**
     * Matching the class's simple name and a non-null view both matter: views looked up before
     * onCreateView has run would throw.
     */
    private fun at(page: String) = TestEnv.waitUntil { current().javaClass.simpleName == page && current().view != null }
    private fun <T : View> v(id: Int): T = current().requireView().findViewById(id)
    private fun text(id: Int) = v<TextView>(id).text.toString()
    /**
     * The 900 ms after a click leaves time for the request, the navigation or the dialog it
     * starts.
     */
    private fun tap(view: View) { view.performClick(); TestEnv.waitFor(900) }

    /** The list [id] once it shows [count] rows. */
    private fun rows(id: Int, count: Int): RecyclerView {
        // The safe cast keeps polling while the adapter is not yet set, instead of throwing; the
        // 100 ms after lets layout bind the rows.
        TestEnv.waitUntil { (v<RecyclerView>(id).adapter as? com.adapter.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.size == count }
        return v<RecyclerView>(id).also { TestEnv.waitFor(100) }
    }

    /**
     * Holders exist only for rows that layout has bound, so this waits for position i before
     * taking its view.
     */
    private fun row(list: RecyclerView, i: Int): View {
        TestEnv.waitUntil { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }
    private fun rowText(list: RecyclerView, i: Int, id: Int) = row(list, i).findViewById<TextView>(id).text.toString()

    /**
     * Tapping the first contract starts a viewer on its PDF URL; the test then downloads that URL
     * and checks the bytes begin with the PDF header, read as ISO-8859-1 so each byte maps to one
     * character.
     */
    @Test
    fun contractsListAndPdf() {
        start("13900130001")
        go("ElectronicContractFragment", "OrderNo" to orderNo)
        val list = rows(S.rlvSubFormList, 3)
        tap(row(list, 0))
        // peek leaves the intent in place; nextStartedActivity then takes it off the queue.
        TestEnv.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val pdf = shadowOf(activity).nextStartedActivity.data.toString()
        assertEquals(server.baseUrl + "contracts/HT202406180001.pdf", pdf)
        val bytes = http.newCall(Request.Builder().url(pdf).build()).execute().body!!.bytes()
        assertTrue(String(bytes, Charsets.ISO_8859_1).startsWith("%PDF-"))
    }

    /**
     * The first voucher is unpaid and the second paid; paying from the detail hands off to an
     * activity from the pay SDK's package.
     */
    @Test
    fun vouchersDetailAndPayHandOff() {
        start("13900130002")
        go("VoucherFragment", "subscriptionNo" to orderNo)
        val list = rows(S.subsVoucherRv, 2)
        assertEquals("待支付", rowText(list, 0, S.tvVoucherStatus))
        assertEquals("已支付", rowText(list, 1, S.tvVoucherStatus))
        tap(row(list, 0))
        at("VoucherDetailFragment")
        TestEnv.waitUntil { text(S.tvVoucherDetailNum) == "PZ202406260001" }
        assertEquals("￥3000.00", text(S.tvVoucherDetailAmount))
        tap(v(S.tvVoucherDetailPay))
        TestEnv.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.startsWith("com.lanrotor.gpaysdk"))
    }

    /**
     * The detail is opened from the row's own detail button, not the row. The photo preview is
     * started through the application, so the application's shadow is the one checked.
     */
    @Test
    fun refundsDetailAndPhotos() {
        start("13900130003")
        go("RefundOrderFragment", "subscriptionNo" to orderNo)
        val list = rows(S.subsRefundOrderrRv, 1)
        assertEquals("退款单号：TK20240618000101", rowText(list, 0, S.tvRefundNum))
        tap(row(list, 0).findViewById(S.tvRefundDetail))
        at("RefundOrderDetailFragment")
        TestEnv.waitUntil { text(S.tvRefundDetailNum) == "TK20240618000101" }
        assertEquals("多付款项退还", text(S.tvRefundDetailReason))
        val photos = rows(S.rvRefundDetail, 2)
        tap(row(photos, 1))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        TestEnv.waitUntil { app.peekNextStartedActivity() != null }
        assertEquals("com.zallezo.lib.media.preview.MediaPreviewActivityNew", app.nextStartedActivity.component!!.className)
    }

    @Test
    fun checkReports() {
        start("13900130004")
        go("CheckCarOrderListFragment", "OrderNo" to orderNo)
        val list = rows(S.rlvSubFormList, 1)
        assertEquals("验车单：YC202407010001", rowText(list, 0, S.tvContractId))
        tap(row(list, 0))
        at("CheckCarOrderFragment")
        TestEnv.waitUntil { text(S.tvCarNo) == "YC202407010001" }
        assertEquals(2, rows(S.rlvPart, 2).adapter!!.itemCount)
    }

    @Test
    fun violationsAndDetail() {
        start("13900130005")
        go("ViolationFragment", "subscriptionNo" to orderNo)
        val list = rows(S.rlvCard, 2)
        assertEquals("待处理", rowText(list, 0, S.tvStatus))
        tap(row(list, 0).findViewById(S.tvDetail))
        at("ViolationDetailFragment")
        TestEnv.waitUntil { text(S.tvViolation) == "机动车违反禁令标志指示" }
        assertEquals("浙A·D12345", text(S.tvViolationBand))
    }

    /**
     * Refund shown is the 10000 yuan paid, less the 2000 yuan default charge and the seed's 200
     * yuan refund: 10000 - 2000 - 200 = 7800.
     */
    @Test
    fun unsubscribeAndApplyForRefund() {
        start("13900130006")
        go("UnSubscribeFragment", "OrderId" to orderId, "subscriptionNo" to orderNo)
        TestEnv.waitUntil { text(S.tvRefundAmount).isNotEmpty() }
        assertEquals("￥7,800", text(S.tvRefundAmount))
        assertEquals("-￥2,000", text(S.tvDefaultAmount))
        // no reason yet
        tap(v(S.tvApplyUnSubscribe))
        // Applying without a reason only shows this toast and stays on the page.
        assertEquals("请选择退订原因", ShadowToast.getTextOfLatestToast())
        tap(v(S.tvRefundReason))
        // The reason picker is a child of the page's fragment manager; single() fails if it is
        // missing or shown twice. Confirming without choosing keeps the reason it preselects.
        val reasons = current().childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        tap(reasons.requireView().findViewById(S.tvConfirm))
        assertEquals("用车需求变化", text(S.tvRefundReason))
        v<TextView>(S.editRefundDescContent).text = "计划有变"
        tap(v(S.tvApplyUnSubscribe))
        // The final confirmation is hosted by the activity's fragment manager, not the page's;
        // tvLeft confirms it and the app returns to MainFragment.
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        tap(confirm.requireView().findViewById(S.tvLeft))
        TestEnv.waitUntil { nav.currentDestination?.id == NavigatorCompatUtils.toNavIdRes("MainFragment") }
        // the refund applied for is the one the refund list shows
        go("RefundOrderFragment", "subscriptionNo" to orderNo)
        // Two rows now: the new application first, with the 7800 amount and under-review status,
        // then the seed refund.
        val list = rows(S.subsRefundOrderrRv, 2)
        assertEquals("￥7800.00", rowText(list, 0, S.tvRefundAmount))
        assertEquals("退款审核中", rowText(list, 0, S.tvRefundSuccessTips))
    }

    @Test
    fun refundAmountAndBreakContractCost() {
        start("13900130007")
        val amount = { call("phone/refundOrder/v2/queryRefundAmount", """{"subscriptionOrderId":"$orderId"}""")["body"].asJsonObject }
        // The same arithmetic as the page: total 10000.00, default 2000.00, refundable 10000 -
        // 2000 - 200 = 7800.00.
        assertEquals("10000.00 2000.00 7800.00", amount().let { "${it["totalAmount"].asString} ${it["defaultAmount"].asString} ${it["refundAmount"].asString}" })
        // A second endpoint gives the same two figures as damagePrice and remainPrice.
        val cost = call("phone/refundOrders/v2/action/queryRefundAmount", """{"params":{"id":"$orderId","subscriptionNo":"$orderNo"}}""")["body"].asJsonObject
        assertEquals(2000.0, cost["damagePrice"].asDouble, 0.0)
        assertEquals(7800.0, cost["remainPrice"].asDouble, 0.0)
        val apply = { reason: String -> call("phone/refundOrders/v2/", """{"id":"$orderId","subscriptionNo":"$orderNo","refundReason":"$reason"}""") }
        // A reason code the server does not know is refused with the same message the page toasts
        // when no reason is chosen; code "0" means accepted.
        assertEquals("请选择退订原因", apply("nope")["msg"].asString)
        assertEquals("0", apply("R2")["code"].asString)
        // one application under review at a time; what it returns is no longer refundable
        assertEquals("该订单已有退订申请在审核中", apply("R2")["msg"].asString)
        assertEquals("0.00", amount()["refundAmount"].asString)
    }

    /**
     * The pay query for an already-paid voucher is refused, and its detail page hides the pay
     * button.
     */
    @Test
    fun voucherAlreadyPaid() {
        start("13900130008")
        val pay = call("phone/subscriber/action/queryOrderPay", """{"params":{"orderNo":"PZ202406200001","orderType":2,"channel":2}}""")
        assertEquals("该凭证已支付，无需重复支付", pay["msg"].asString)
        go("VoucherDetailFragment", "subscriptionNo" to orderNo, "voucherId" to "RV1002")
        TestEnv.waitUntil { text(S.tvVoucherDetailNum) == "PZ202406200001" }
        assertEquals(View.GONE, v<View>(S.tvVoucherDetailPay).visibility)
    }

    /**
     * Without the copied records the order has no violations, so the list stays empty and the
     * empty-state text shows.
     */
    @Test
    fun orderWithoutViolations() {
        start("13900130009", records = false)
        go("ViolationFragment", "subscriptionNo" to orderNo)
        TestEnv.waitFor(500)
        assertEquals(0, v<RecyclerView>(S.rlvCard).adapter!!.itemCount)
        assertEquals("暂无违章记录", text(S.tvInfoDesc))
    }
}
