/*
 * Drives the member's order screens in Robolectric against the shared test server. Each test first
 * calls start(), which seeds a user and orders into server.state under its lock, presets that
 * user's storage, resets the singletons, builds MainActivity and taps to the mine tab. The test
 * then moves on by tapping views, by the nav controller or by the web bridge. Helpers always read
 * the page on top, the primary navigation fragment of the subscription host. Every wait advances
 * the main looper, so asserts run only after lists have loaded. end() runs after each test and
 * stores a logged-out user for the next one.
 */
package com.jallaza.zallezo.subscription

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.sdk.ditto.core.DWebView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.Order
import stubs.server.User
import stubs.server.logOrderOperation
import com.jallaza.zallezo.subscription.bizmine.R.id as M
import com.jallaza.zallezo.subscription.second.R.id as S

/** The order list (from Mine and H5), paying a pending order, and the order and deposit logs. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderListTest {
    /**
     * A getter, so each use reads TestEnv.server; every read or write of its state in this class
     * is wrapped in synchronized(server.state).
     */
    private val server get() = TestEnv.server
    private lateinit var activity: MainActivity
    private lateinit var user: User

    /** Logs [phone] in, gives it orders of [statuses] and starts the app on the mine tab. */
    private fun start(phone: String, vararg statuses: Int): List<Order> {
        // Logs in first so the server knows the user under this phone before orders are added; the
        // same JSON string is stored as userInFo and passed to newProcess as the logged-in user.
        val body = TestEnv.login(phone).toString()
        val orders = synchronized(server.state) {
            user = server.state.usersByPhone[phone]!!
            // One order per status, each with totalPay 5000.0 and a title built from its status
            // (statuses 1, 2 give 订单1 and 订单2); map keeps the order of statuses in the returned
            // list.
            statuses.map { s -> server.state.addOrder(user, JsonObject().apply { addProperty("subscriptionStatus", s); addProperty("totalPay", 5000.0); addProperty("title", "订单$s") }) }
        }
        // Storage must be preset before the activity is built, since it is read as the app starts.
        TestEnv.presetReturningUser("userInFo" to body)
        TestEnv.newProcess(body)
        // setup() takes the activity through create, start and resume; the 200 ms let posted
        // start-up work run before the tab is tapped.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.waitFor(200)
        tap(activity.findViewById(R.id.menu_four))
        return orders
    }

    /**
     * Runs after every test, passed or failed, so one test's logged-in user and singletons don't
     * carry into the next.
     */
    @After
    fun end() = TestEnv.newProcess(null)

    /**
     * Both !! fail fast if the host fragment or its current destination is missing.
     */
    private fun current(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.subscription_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!
    /**
     * Also waits for the page's view, because v() calls requireView() and would throw before it
     * exists.
     */
    private fun at(page: String) = TestEnv.waitUntil { current().javaClass.simpleName == page && current().view != null }
    /**
     * Looks only inside the page on top, so an id reused on several screens resolves to the
     * visible one.
     */
    private fun <T : View> v(id: Int): T = current().requireView().findViewById(id)
    /**
     * performClick runs the listener at once; the 900 ms let answers and navigation queued on the
     * looper settle.
     */
    private fun tap(view: View) { view.performClick(); TestEnv.waitFor(900) }

    /** The rows of list [id] once it holds [count]. */
    private fun rows(id: Int, count: Int): RecyclerView {
        // Waits on the adapter's data, not on child views; an adapter that is not a
        // BaseQuickAdapter never matches, and the wait times out.
        TestEnv.waitUntil { (v<RecyclerView>(id).adapter as? BaseQuickAdapter<*, *>)?.data?.size == count }
        // The extra 100 ms let layout bind view holders so text() can find rows.
        return v<RecyclerView>(id).also { TestEnv.waitFor(100) }
    }
    private fun text(list: RecyclerView, i: Int, id: Int): String {
        // Only rows that have been laid out have a view holder, so this waits until row i is
        // bound.
        TestEnv.waitUntil { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    private fun openList(count: Int): RecyclerView {
        // tvAllOrder is found through the activity, so the mine tab that start() opened must be
        // showing.
        tap(activity.findViewById(M.tvAllOrder))
        at("OrderListFragment")
        return rows(S.rvOrderList, count)
    }

    private fun openLog(o: Order, type: String): RecyclerView {
        // Goes straight to the log screen by destination name; LogType is the key prefix the
        // entries were logged under, order_ or deposit_ in these tests.
        Navigation.findNavController(activity, R.id.subscription_fragment)
            .navigate(NavigatorCompatUtils.toNavIdRes("SubscriptionFormFragment"), bundleOf("OrderNo" to o.subscriptionNo, "LogType" to type))
        at("SubscriptionFormFragment")
        // The caller hands this view's id to rows(), which looks the list up again while waiting
        // for its data.
        return v(S.rlvSubFormList)
    }

    @Test
    fun theListFromMineShowsTheMembersOrders() {
        val orders = start("13900140001", 1, 2)
        val list = openList(2)
        // Compared as sets, since row order is not asserted; each row's number carries the 订单号：
        // prefix.
        assertEquals(orders.map { "订单号：" + it.subscriptionNo }.toSet(), (0..1).map { text(list, it, S.tvOrderNum) }.toSet())
        assertEquals(setOf("待支付", "待取车"), (0..1).map { text(list, it, S.tvOrderState) }.toSet())
    }

    @Test
    fun payingAPendingOrderHandsItToTheCashierAndItStaysUnpaid() {
        // A single status-1 order; its Order object is kept so its status can be checked after
        // payment starts.
        val unpaid = start("13900140002", 1)[0]
        val list = openList(1)
        assertTrue(text(list, 0, S.tvOperation).startsWith("支付"))
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(S.tvOperation))
        // Only peeks at the started intent; the cashier activity itself is never run here.
        TestEnv.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.startsWith("com.lanrotor.gpaysdk"))
        synchronized(server.state) {
            // Starting payment registers a pay order for this subscription on the server, while
            // the order's own status stays awaiting payment.
            assertTrue(server.state.payOrders.values.any { it.subscriptionNo == unpaid.subscriptionNo })
            assertEquals(Order.STATUS_AWAITING_PAYMENT, unpaid.status)
        }
    }

    @Test
    fun theOperationLogShowsTheOrdersEntriesNewestFirst() {
        val o = start("13900140003", 2)[0]
        // Logged in this order, so the screen is expected to list the second entry first.
        synchronized(server.state) { listOf("提交订单", "支付订阅费").forEach { logOrderOperation(server.state, o, "order_", it) } }
        val list = rows(openLog(o, "order_").id, 2)
        assertEquals("订单记录", v<TextView>(S.title_tv).text.toString())
        assertEquals(listOf("支付订阅费", "提交订单"), (0..1).map { text(list, it, S.tvContent) })
    }

    @Test
    fun theDepositLogShowsTheDepositsEntries() {
        val o = start("13900140004", 2)[0]
        synchronized(server.state) { logOrderOperation(server.state, o, "deposit_", "冻结车辆押金") }
        val list = rows(openLog(o, "deposit_").id, 1)
        assertEquals("押金记录", v<TextView>(S.title_tv).text.toString())
        assertEquals("冻结车辆押金", text(list, 0, S.tvContent))
    }

    @Test
    fun statusTabsFilterAndTheListPagesByTwenty() {
        // Twenty-one status-2 orders and one status-1 order, 22 in all, which is more than the
        // first page of 20 can hold.
        start("13900140005", *IntArray(21) { 2 }, 1)
        synchronized(server.state) { // an unpaid order whose payment window has passed is cancelled
            // Put straight into user.orders instead of going through addOrder, making 23 orders in
            // all.
            user.orders += Order(JsonObject().apply { addProperty("subscriptionNo", "SUB-OLD"); addProperty("id", "OOLD"); addProperty("subscriptionStatus", 1) }, 0L)
        }
        // The first page shows 20 of the 23.
        openList(20)
        // Asks for the next page; rows() then waits until all 23 are held.
        v<SmartRefreshLayout>(S.refreshLayout).autoLoadMore()
        rows(S.rvOrderList, 23)
        v<TabLayout>(S.tabLayout).getTabAt(1)!!.select()
        // Tab 1 shows only the fresh status-1 order, because SUB-OLD is expected to have been
        // cancelled.
        assertEquals("待支付", text(rows(S.rvOrderList, 1), 0, S.tvOrderState))
        v<TabLayout>(S.tabLayout).getTabAt(6)!!.select()
        // the unpaid tab also held one row: wait for the cancelled tab's own answer
        TestEnv.waitUntil { text(rows(S.rvOrderList, 1), 0, S.tvOrderNum) == "订单号：SUB-OLD" }
        // Cancelling SUB-OLD wrote exactly one entry under its order_ key.
        synchronized(server.state) { assertEquals(1, server.state.orderLogs["order_SUB-OLD"]!!.size) }
        v<TabLayout>(S.tabLayout).getTabAt(3)!!.select() // no order in this status: the last tab's row goes
        rows(S.rvOrderList, 0)
        // With no rows left, the empty-state view is shown.
        assertEquals(View.VISIBLE, v<View>(S.icEmpty).visibility)
    }

    @Test
    fun openNativeOrderListOpensTheList() {
        start("13900140006", 2)
        tap(activity.findViewById(M.tvQuestion))
        at("DittoWebViewFragment")
        // Searches the view tree depth-first and returns the first DWebView, wherever it sits
        // below the fragment's root.
        fun web(v: View): DWebView? = v as? DWebView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        // Calls the page's bridge method as the web page would, with the JSON argument as a string
        // and the app route to the order list in data.protocol.
        web(current().requireView())!!.call("common_js.openNative", JSONObject().put("data",
            JSONObject().put("protocol", "app://route/openNative?path=/subscription/orderList")).put("_dscbstub", "cb").toString())
        at("OrderListFragment")
        // The list must open with the one order that start() added.
        rows(S.rvOrderList, 1)
    }
}
