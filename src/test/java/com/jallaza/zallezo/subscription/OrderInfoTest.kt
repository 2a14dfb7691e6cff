/*
 * Tests the order detail page against the stub server's seeded orders. The page is opened either
 * by navigating to OrderInfoFragment with an OrderId, or through the /order/info route in its own
 * activity. Each test logs in through start, which presets the user as not a guest and restarts
 * the process; end restarts it with no user. Tests that change an order work on a copy made by
 * unpaidOrder, so the seeded orders stay as they are for the other tests. Orders and the cashier's
 * pay orders are read from server.state while holding its lock.
 */
package com.jallaza.zallezo.subscription

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jallaza.zallezo.subscription.second.ui.activity.OrderInfoActivity
import com.lanrotor.gpaysdk.view.ui.GPayInitActivity
import com.zallezo.navigator.utils.NavigatorCompatUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.Order
import com.jallaza.zallezo.subscription.second.R.id as S

/** The order detail: showing, cancelling, paying the balance or the deposit, its more operations, /order/info; and its rules. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderInfoTest {
    private val server get() = TestEnv.server
    private val http = OkHttpClient()
    private lateinit var activity: MainActivity
    private var token = ""

    /** Logs [phone] in on the server and starts the app as that user. */
    private fun start(phone: String) {
        val user = TestEnv.login(phone)
        token = user["token"].asString
        // IS_GUEST is stored as false alongside the user.
        TestEnv.presetReturningUser("userInFo" to user.toString(), "IS_GUEST" to false)
        TestEnv.newProcess(user.toString())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.waitFor(200)
    }

    @After
    fun end() = TestEnv.newProcess(null)

    private fun current(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.subscription_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!
    /**
     * Matches the page by its simple class name. It also waits for the view to exist, so text and
     * tap don't look up views in a page that has none yet.
     */
    private fun at(page: String) = TestEnv.waitUntil { current().javaClass.simpleName == page && current().view != null }
    private fun text(id: Int) = current().requireView().findViewById<TextView>(id).text.toString()
    private fun tap(view: View) { view.performClick(); TestEnv.waitFor(900) }
    private fun tap(id: Int) = tap(current().requireView().findViewById<View>(id))
    /**
     * The cast throws if no fragment has that tag.
     */
    private fun dialog(tag: String) = current().childFragmentManager.findFragmentByTag(tag) as DialogFragment

    /** Opens the order page of [orderId] as another page of the app does, and waits for its state. */
    private fun open(orderId: String, state: String) {
        Navigation.findNavController(activity, R.id.subscription_fragment)
            .navigate(NavigatorCompatUtils.toNavIdRes("OrderInfoFragment"), bundleOf("OrderId" to orderId))
        at("OrderInfoFragment")
        // Waits for the state label, which is filled in only once the order has loaded.
        TestEnv.waitUntil { text(S.tvOrderState) == state }
    }

    /**
     * first throws NoSuchElementException if the member has no order with that number.
     */
    private fun order(phone: String, no: String) = synchronized(server.state) { server.state.usersByPhone[phone]!!.orders.first { it.subscriptionNo == no } }

    /** 13900000001 with a new unpaid order made [ageMs] ago (the seed order stays as it is for the other tests). */
    private fun unpaidOrder(ageMs: Long = 0): Order = synchronized(server.state) {
        val u = server.state.usersByPhone["13900000001"]!!
        // Copies the seed order's detail deeply, so changes to the new order leave the seed alone.
        val d = order("13900000001", "SUB202407010002").detail.deepCopy()
        // The id and number come from the current order count. With 2 orders they are "O72" and
        // "SUB20992", and since each call adds an order, the next call gets new values.
        d.addProperty("id", "O7" + u.orders.size); d.addProperty("subscriptionNo", "SUB2099" + u.orders.size)
        // The creation time is set ageMs in the past, which moves the pay window's end closer.
        Order(d, System.currentTimeMillis() - ageMs).also { u.orders += it }
    }

    /** Mine's card opens this page too (MineSettingsTest); here it is asked for as the card asks for it. */
    @Test
    fun detailShowsTheSeededOrder() {
        start("13900000001")
        open("O5002", "待支付")
        assertEquals("订单已提交，请尽快支付", text(S.tvOrderStateDesc))
        assertEquals("取消订单", text(S.tvOperationLeft))
        TestEnv.waitUntil { text(S.tvOperationRight).startsWith("去支付 ") }
        assertEquals("7天", text(S.tvCycleContent))
    }

    @Test
    fun cancelUnpaidOrder() {
        start("13900000001")
        val o = unpaidOrder()
        open(o.detail["id"].asString, "待支付")
        tap(S.tvOperationLeft)
        // the dialog asks whether to cancel this order; its confirming button says so
        val asked = dialog("unsubscribeDialog").requireView()
        assertEquals("确认取消该订单？", asked.findViewById<TextView>(S.tvTitle).text.toString())
        assertEquals("确认取消", asked.findViewById<TextView>(S.tvLeft).text.toString())
        tap(asked.findViewById<View>(S.tvLeft))
        // The success dialog is recognised by its simple class name.
        TestEnv.waitUntil { current().childFragmentManager.fragments.any { it.javaClass.simpleName == "OrderCancelSuccessDialog" } }
        TestEnv.waitUntil { text(S.tvOrderState) == "已取消" }
        // o is the same object that is held in server state, so its status shows the cancellation.
        assertEquals(Order.STATUS_CANCELLED, o.status)
    }

    @Test
    fun payBalanceHandsOffToCashier() {
        start("13900000001")
        open("O5002", "待支付")
        // Counting first lets the test check that exactly one pay order is added.
        val before = synchronized(server.state) { server.state.payOrders.size }
        tap(S.tvOperationRight)
        // peekNextStartedActivity leaves the intent in place while waiting.
        TestEnv.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == GPayInitActivity::class.java.name }
        val pay = synchronized(server.state) { assertEquals(before + 1, server.state.payOrders.size); server.state.payOrders.values.last() }
        assertEquals("SUB202407010002", pay.subscriptionNo)
        // A balance payment carries no pre-authorisation number; the deposit payment below does.
        assertEquals(null, pay.preAuthNo)
    }

    @Test
    fun payDepositGoesToPreAuthorisation() {
        start("13900000000")
        open("O5001", "待提车")
        assertTrue(current().requireView().findViewById<View>(S.orderInfoPayDepositLayout).isShown)
        // conAnt, in the deposit section, starts the deposit payment.
        tap(S.conAnt)
        TestEnv.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == GPayInitActivity::class.java.name }
        val pay = synchronized(server.state) { server.state.payOrders.values.last() }
        assertEquals("SUB202406180001", pay.subscriptionNo)
        // 1_000_000 fen is 10,000 yuan.
        assertEquals(1_000_000L, pay.amountFen)
        assertTrue(!pay.preAuthNo.isNullOrEmpty())
        // After the hand-off, the order's deposit status still reads 0.
        assertEquals(0, order("13900000000", "SUB202406180001").detail["illegalDepositStatus"].asInt)
    }

    @Test
    fun moreOperationsOpenTheirPages() {
        start("13900000000")
        open("O5001", "待提车")
        tap(S.ivMore)
        val list = dialog("moreOperationDialog").requireView().findViewById<RecyclerView>(S.rvMoreOperation)
        // Waits for all 7 operations, then for the third row to be bound before tapping it.
        TestEnv.waitUntil { list.adapter?.itemCount == 7 }
        TestEnv.waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        tap(list.findViewHolderForAdapterPosition(2)!!.itemView)
        at("VoucherFragment")
        // The voucher page receives the order's number as its argument.
        assertEquals("SUB202406180001", current().requireArguments().getString("subscriptionNo"))
    }

    @Test
    fun orderInfoRoute() {
        start("13900000001")
        // The route's activity start is only recorded, so the test builds OrderInfoActivity from
        // that intent.
        ARouter.getInstance().build("/order/info").withString("OrderId", "O5002").navigation(activity)
        val intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(OrderInfoActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(OrderInfoActivity::class.java, intent).setup().get()
        TestEnv.waitUntil { page.findViewById<TextView>(S.tvOrderState)?.text?.toString() == "待支付" }
    }

    @Test
    fun cancellingPaidOrderIsRefused() {
        start("13900000000")
        // The request targets order SUB202406180001, which has been paid, and goes straight to the
        // server.
        val body = """{"params":{"memberCode":"x","orderNo":"SUB202406180001"}}""".toRequestBody()
        val reply = http.newCall(Request.Builder().url(server.baseUrl + "phone/subscriber/v2/action/cancelOrder")
            .header("Authorization", token).header("Content-Type", "application/json").post(body).build()).execute().body!!.string()
        val r: JsonObject = JsonParser.parseString(reply).asJsonObject
        assertNotEquals("0", r["code"].asString)
        assertEquals("订单已支付，不可取消", r["msg"].asString)
        // The refused cancellation leaves the order awaiting pick-up.
        assertEquals(Order.STATUS_AWAITING_PICKUP, order("13900000000", "SUB202406180001").status)
    }

    @Test
    fun countdownEndReloadsOrder() {
        start("13900000001")
        // Only 2 seconds of the pay window remain. If orderPayMinutes were 30, ageMs would be
        // 1_798_000.
        val o = unpaidOrder(ageMs = server.state.seed.orderPayMinutes * 60_000L - 2_000)
        open(o.detail["id"].asString, "待支付")
        // the countdown ends, three seconds later the page asks for the order again: its window has passed
        TestEnv.waitUntil(15_000) { text(S.tvOrderState) == "已取消" }
        assertEquals(Order.STATUS_CANCELLED, o.status)
    }
}
