/*
 * Tests confirming an order, from the entry pages and car configuration to the cashier hand-off.
 * It checks the server-computed price with and without coupons, the refusal of an unverified
 * member, and the agreement tick and forced read that must come before any order. start logs in,
 * makes coupon C9001 usable again, presets the user and restarts the process; end restarts it with
 * no user after each test. openConfirm and chooseStores skip the earlier pages by navigating with
 * ready-made ChooseCarParams and posting stores to SubsLiveData. Server state is always read while
 * holding a lock on server.state.
 */
package com.jallaza.zallezo.subscription

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jallaza.zallezo.subscription.bizmine.ui.fragment.CertificatesFragment
import com.jallaza.zallezo.subscription.second.data.bean.ChooseCarParams
import com.jallaza.zallezo.subscription.second.data.bean.Distance
import com.jallaza.zallezo.subscription.second.data.bean.QueryMixStoreList
import com.jallaza.zallezo.subscription.second.data.bean.ValueNearAddressInfo
import com.jallaza.zallezo.subscription.second.livedata.SubsLiveData
import com.jallaza.zallezo.subscription.second.ui.fragment.CalendarDialogFragment
import com.jallaza.zallezo.subscription.second.ui.fragment.CarNormalConfigFragment
import com.jallaza.zallezo.subscription.second.ui.fragment.OrderConfirmFragment
import com.jallaza.zallezo.subscription.second.ui.fragment.SubsEntryFragment
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import com.lanrotor.gpaysdk.view.ui.GPayInitActivity
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.data.TimeDataInfo
import com.zallezo.subscription.common.second.widget.OrderForcedReadDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import com.jallaza.zallezo.subscription.second.R.id as S

/** Confirming the order and paying: the price, coupons, certificates, the forced read, the order. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderConfirmTest {
    private val server get() = TestEnv.server
    private val http = OkHttpClient()
    private lateinit var activity: MainActivity
    /**
     * Set by start and sent by call as the Authorization header.
     */
    private var token = ""

    /**
     * Posts the body with the current token and parses the reply as a JSON object.
     */
    private fun call(path: String, body: String): JsonObject {
        val r = Request.Builder().url(server.baseUrl + path).header("Authorization", token).post(body.toRequestBody()).build()
        return JsonParser.parseString(http.newCall(r).execute().body!!.string()).asJsonObject
    }

    private fun start(phone: String) {
        val user = TestEnv.login(phone)
        token = user["token"].asString
        // first throws NoSuchElementException if the seed has no coupon C9001.
        synchronized(server.state) { server.state.mineCards.coupons.first { it.id == "C9001" }.status = 1 } // unused again, whichever test used it
        TestEnv.presetReturningUser("userInFo" to user.toString())
        TestEnv.newProcess(user.toString())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.waitFor(200)
    }

    /**
     * Restarts the process with no stored user, so the next test's start begins fresh.
     */
    @After
    fun end() = TestEnv.newProcess(null)

    /**
     * The page on screen is the primary navigation fragment of the nav host.
     */
    private fun current(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.subscription_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!
    private fun <T : View> v(id: Int): T = current().requireView().findViewById(id)
    /**
     * Each tap waits 900 ms for the page to react.
     */
    private fun tap(view: View) { view.performClick(); TestEnv.waitFor(900) }
    private fun text(id: Int) = v<TextView>(id).text.toString()
    /**
     * Expected prices go through the same formatting the page uses, so the test compares the exact
     * text the page shows. The !! fails if amountChange returns null.
     */
    private fun yuan(s: String) = StringAmountUtils.amountChange(s)!!
    /**
     * Copies the order list while holding the lock, so the caller iterates over it without the
     * lock.
     */
    private fun orders(phone: String) = synchronized(server.state) { server.state.usersByPhone[phone]!!.orders.toList() }

    /** Opens the confirmation as the car configuration's last step does, for V1 with the damage waiver. */
    private fun openConfirm(type: Int, period: Int) {
        // The rental starts three days from today.
        val s = LocalDate.now().plusDays(3)
        // Type 1 counts the period as 30-day months, and other types count it as days. So
        // openConfirm(1, 3) covers 90 days and openConfirm(2, 3) covers 3 days.
        val days = if (type == 1) period * 30L else period.toLong()
        val e = s.plusDays(days)
        val p = ChooseCarParams().apply {
            versionId = "V1"; subscriptionType = type; cityCode = 179; city = "杭州市"
            comps = listOf("B100", "M2", "C-WHITE", "W-19", "I-DARK"); appreciationServiceIds = mutableListOf("S-DEDUCT")
            // Months are given zero-based, so March becomes 2.
            timeDataInfo = TimeDataInfo(startYear = s.year, endYear = e.year, startMonth = s.monthValue - 1, endMonth = e.monthValue - 1,
                startDay = s.dayOfMonth, endDay = e.dayOfMonth, startTime = "09:00", endTime = "09:00", costDays = days.toInt())
        }
        Navigation.findNavController(activity, R.id.subscription_fragment)
            .navigate(NavigatorCompatUtils.toNavIdRes("OrderConfirmFragment"), bundleOf("ChooseCarParams" to p, "SelectStore" to QueryMixStoreList()))
        // A non-empty price means the page's price request has been answered.
        TestEnv.waitUntil { current() is OrderConfirmFragment && text(S.tvPrice).isNotEmpty() }
    }

    /** The stores picked for both legs, as the store chooser hands them back. */
    private fun chooseStores() {
        // The same store serves as both the pick-up store and the return store.
        val store = ValueNearAddressInfo("ST1", "HZ01", "杭州钱塘交付中心", "09:00", "20:00", "钱塘区文渊路1号", Distance(), false, "30.3", "120.3")
        SubsLiveData.pickAddressInfo.postValue(store)
        SubsLiveData.backAddressInfo.postValue(store)
        // postValue delivers on the main looper, and the wait lets the page's observers run.
        TestEnv.waitFor(600)
    }

    /**
     * Gives null when no forced-read dialog is showing, or when more than one is.
     */
    private fun readDialog() = current().childFragmentManager.fragments.filterIsInstance<OrderForcedReadDialog>().singleOrNull()

    @Test
    fun confirmingALongTermOrderCreatesItUnpaidAndHandsItToTheCashier() {
        start("13900000000")
        activity.findViewById<View>(S.conNormalSubs).performClick()
        // The entry's ViewPager is ready once its adapter has 4 pages.
        TestEnv.waitUntil { (current() as? SubsEntryFragment)?.view?.findViewById<ViewPager>(S.vp)?.adapter?.count == 4 }
        TestEnv.waitFor(300)
        // Gets the fragment currently shown by the pager, through the adapter's getItem.
        val page = v<ViewPager>(S.vp).let { (it.adapter as SubsEntryFragment.ChildFragmentAdapter).getItem(it.currentItem) }
        tap(page.requireView().findViewById(S.flInputDate))
        // single() fails unless exactly one calendar dialog is open.
        val cal = page.childFragmentManager.fragments.filterIsInstance<CalendarDialogFragment>().single()
        // Waits until the calendar has filled in a start date, then confirms its default.
        TestEnv.waitUntil { cal.requireView().findViewById<TextView>(S.tvStartDate).text.isNotEmpty() }
        tap(cal.requireView().findViewById(S.tvConfirm))
        tap(v(S.flNext))
        val rv = { v<RecyclerView>(S.recConfig).adapter!!.itemCount }
        TestEnv.waitUntil { current() is CarNormalConfigFragment && rv() == 3 }
        // Each conConfirm moves the configuration one step on. The list must then hold 2, 1, 3 and
        // 2 items in turn.
        for (n in listOf(2, 1, 3, 2)) { tap(v(S.conConfirm)); TestEnv.waitUntil { rv() == n } } // colours ... services
        tap(v<RecyclerView>(S.recConfig).findViewHolderForAdapterPosition(1)!!.itemView) // the damage waiver
        tap(v(S.conConfirm))
        // 3 months of V1 (19800) and 90 days of the waiver (2700), less the newest fitting coupon (500)
        TestEnv.waitUntil { current() is OrderConfirmFragment && text(S.tvPrice) == yuan("22000.00") }
        // The coupon line shows the 500 discount with a minus sign.
        assertEquals("-¥" + yuan("500.00"), text(S.tvCouponsContent))
        chooseStores()
        // imgCircle is the agreement tick; without it, paying only shows a toast.
        tap(v(S.imgCircle))
        tap(v(S.tvPay))
        // tv_right confirms the forced read and places the order; tv_left only closes the dialog.
        tap(readDialog()!!.requireView().findViewById(S.tv_right))
        // Waits until the server holds an order whose detail carries coupon CPC9001.
        TestEnv.waitUntil { orders("13900000000").any { it.detail["couponCode"]?.asString == "CPC9001" } }
        val order = orders("13900000000").last()
        // Status 1 is the unpaid state named in the test's title.
        assertEquals(1, order.status)
        assertEquals(22000.0, order.detail["totalPay"].asDouble, 0.001)
        assertEquals(GPayInitActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val pay = synchronized(server.state) { server.state.payOrders.values.last() }
        assertEquals(order.subscriptionNo, pay.subscriptionNo)
        // The pay order exists but nothing has been paid into it yet.
        assertEquals(0L, pay.paidFen)
    }

    @Test
    fun thePriceIsComputedFromTheChoiceWithOrWithoutACoupon() {
        start("13900000000")
        // String.format fills in the type, the period, the coupon code and the delivery adcode, in
        // that order.
        val body = """{"subscriptionType":%d,"period":%d,"versionId":"V1","cityCode":179,"couponCode":"%s","deliveryAdcode":"%s",
            "carConfigIds":["B100","M2","C-BLACK","W-21","I-LIGHT"],"appreciationServiceIds":["S-DEDUCT"]}"""
        // The coupon and adcode default to empty strings.
        fun price(type: Int, period: Int, coupon: String = "", adcode: String = "") = call("phone/subscriptionPrice/action/priceHandler", body.format(type, period, coupon, adcode))
        // 6 months: 39600 less the package's 1800 (210 a day against 220), black 2000 + 21-inch wheels 1500, light interior 1000
        val p = price(1, 6)["body"].asJsonObject
        // 39600 − 1800 + 3500 + 1000 = 42300. The waiver costs 30 a day (2700 over 90 days), so
        // 180 days make 5400, and the total is 47700.
        assertEquals(listOf("1800.00", "3500.00", "1000.00", "42300.00", "5400.00", "47700.00"),
            listOf("packageDisCountAmount", "hardwareAmount", "personalConfigAmount", "subscriptionAmount", "addServiceAmount", "amount").map { p[it].asString })
        // CPC9001 takes 500 off, so 47700 becomes 47200.
        assertEquals("47200.00", price(1, 6, "CPC9001")["body"].asJsonObject["amount"].asString)
        // short-term 7 days with the steward's delivery: 2513 (359 a day) + 4500 configs + 210 waiver + 200 delivery
        assertEquals("7423.00", price(2, 7, adcode = "330114")["body"].asJsonObject["amount"].asString)
        // a used coupon is refused
        assertEquals("优惠券不可用", price(1, 6, "CPC9004")["msg"].asString)
        // on the page: 3 days (1197) and the waiver (90); the coupon's 3000 threshold is not reached
        openConfirm(2, 3)
        // 1197 + 90 (3 days at 30) = 1287.
        TestEnv.waitUntil { text(S.tvPrice) == yuan("1287.00") }
        assertEquals("暂无可用", text(S.tvCouponsContent))
    }

    @Test
    fun anUnverifiedMemberIsSentToCertificatesAndRefusedAnOrder() {
        // This member has no verified identity, so paying must stop at the real-name check.
        start("13900002222")
        openConfirm(1, 3)
        chooseStores()
        tap(v(S.imgCircle))
        tap(v(S.tvPay))
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast())
        // rlSelectDocument leads to the certificates page.
        tap(v(S.rlSelectDocument))
        TestEnv.waitUntil { current() is CertificatesFragment }
        // Posting straight to the server skips the page's own check, to show the server refuses as
        // well.
        val order = """{"customerIdentiyStatus":2,"takeUpMode":2,"pickUpNodeId":"ST1","returnBackMode":2,"returnBackNodeId":"ST1",
            "subscriptionCycle":"3","chooseCarParams":{"subscriptionType":1,"versionId":"V1","comps":[]}}"""
        // The server answers with code "10040" and stores no order.
        assertEquals("10040", call("phone/v2/subscription/action/paySubscription", order)["code"].asString)
        assertTrue(orders("13900002222").isEmpty())
    }

    @Test
    fun payingNeedsTheAgreementTickAndTheForcedRead() {
        start("13900000000")
        // The order count is taken first, because other tests may already have added orders for
        // this member.
        val before = orders("13900000000").size
        openConfirm(1, 3)
        chooseStores()
        tap(v(S.tvPay))
        assertEquals("请阅读并勾选协议", ShadowToast.getTextOfLatestToast())
        tap(v(S.imgCircle))
        tap(v(S.tvPay))
        tap(readDialog()!!.requireView().findViewById(S.tv_left)) // "think again" closes it and orders nothing
        TestEnv.waitFor(600)
        // Once tv_left is tapped, no forced-read dialog remains.
        assertEquals(null, readDialog())
        assertEquals(before, orders("13900000000").size)
    }
}
