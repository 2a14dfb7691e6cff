/*
 * Exercises subscribing from the subscription tab through the package pages, the date calendar and
 * the car configuration steps, and also calls the backend over HTTP. The UI tests log in through
 * start() and open the long- or short-term entry. They then move on by tapping and by waiting for
 * the list sizes the server is expected to return. page() reads the fragment the entry's ViewPager
 * shows, and dialogs are found by type among child fragments. The last test skips the UI and
 * checks the server's limits with raw calls that carry the login token.
 */
package com.jallaza.zallezo.subscription

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jallaza.zallezo.subscription.second.adapter.CarConfigVersionAdapter
import com.jallaza.zallezo.subscription.second.adapter.CarOptionalBagAdapter
import com.jallaza.zallezo.subscription.second.data.bean.ChooseCarParams
import com.jallaza.zallezo.subscription.second.ui.fragment.CalendarDialogFragment
import com.jallaza.zallezo.subscription.second.ui.fragment.CarNormalConfigFragment
import com.jallaza.zallezo.subscription.second.ui.fragment.CarOptionalBagFragment
import com.jallaza.zallezo.subscription.second.ui.fragment.CarShortConfigFragment
import com.jallaza.zallezo.subscription.second.ui.fragment.SubsEntryFragment
import com.jallaza.zallezo.subscription.second.widget.SubsRightDialog
import com.zallezo.navigator.utils.NavigatorCompatUtils
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.jallaza.zallezo.subscription.second.R.id as S

/** Subscribing: packages and periods, the rental calendar, configuring a long- or short-term car. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SubscribeTest {
    /**
     * A single client for the direct calls; each call() blocks until its reply arrives.
     */
    private val http = OkHttpClient()
    private lateinit var activity: MainActivity
    /**
     * Set by start() and sent as the Authorization header, so direct calls act as the logged-in
     * user.
     */
    private var token = ""

    private fun call(path: String, body: RequestBody?): JsonObject {
        val b = Request.Builder().url(TestEnv.server.baseUrl + path).header("Authorization", token)
        // Posts when a body is given and sends a GET otherwise; a reply that is not a JSON object
        // throws.
        return JsonParser.parseString(http.newCall((if (body == null) b else b.post(body)).build()).execute().body!!.string()).asJsonObject
    }

    private fun form(vararg kv: Pair<String, String>) = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
    /**
     * The JSON text is sent as the body with no media type set.
     */
    private fun json(text: String) = text.toRequestBody()

    /** Logs a user in on the backend and starts the app with that user stored. */
    private fun start() {
        val user = TestEnv.login("13900001111")
        // The token is read from the login JSON before that JSON is stored for the app.
        token = user.asJsonObject["token"].asString
        TestEnv.presetReturningUser("userInFo" to user.toString())
        TestEnv.newProcess(user.toString())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.waitFor(200)
    }

    private fun current(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.subscription_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!
    private fun <T : View> v(id: Int): T = current().requireView().findViewById(id)
    private fun tap(view: View) { view.performClick(); TestEnv.waitFor(900) }
    private fun list(id: Int) = v<RecyclerView>(id)
    /**
     * Asks the pager's adapter for the item at the pager's current position.
     */
    private fun page(): Fragment = v<ViewPager>(S.vp).let { (it.adapter as SubsEntryFragment.ChildFragmentAdapter).getItem(it.currentItem) }
    private fun pageText(id: Int) = page().requireView().findViewById<TextView>(id).text.toString()
    /**
     * Formats a date the way the pages show it, with two-digit month and day and the 月 and 日
     * suffixes; plus counts days from today.
     */
    private fun day(plus: Long) = LocalDate.now().plusDays(plus).format(DateTimeFormatter.ofPattern("MM月dd日"))

    /** From the subscription tab's long-term ("1") or short-term button to its package pages. */
    private fun openPackages(type: String, pages: Int) {
        start()
        // "1" picks the long-term button, and any other value the short-term one.
        activity.findViewById<View>(if (type == "1") S.conNormalSubs else S.conShortSubs).performClick()
        // Waits until the entry's pager holds as many pages as the caller expects; the 300 ms
        // after that let the first page settle.
        TestEnv.waitUntil { (current() as? SubsEntryFragment)?.view?.findViewById<ViewPager>(S.vp)?.adapter?.count == pages }
        TestEnv.waitFor(300)
    }

    /** Opens the calendar from the current package page and confirms what it preselects. */
    private fun pickDates() {
        // The calendar opens as a child of the package page, so it is looked up there; single()
        // fails if none or more than one is open.
        tap(page().requireView().findViewById(S.flInputDate))
        val dialog = page().childFragmentManager.fragments.filterIsInstance<CalendarDialogFragment>().single()
        // Waits for the dialog to fill in its preselected start date before confirming it
        // unchanged.
        TestEnv.waitUntil { dialog.requireView().findViewById<TextView>(S.tvStartDate).text.isNotEmpty() }
        tap(dialog.requireView().findViewById(S.tvConfirm))
        // The page shows the start date only once confirm has taken effect.
        TestEnv.waitUntil { pageText(S.tv_start_date).isNotEmpty() }
    }

    /**
     * Confirms the current step, then waits until list rv holds the next step's rows.
     */
    private fun nextStep(rv: Int, ready: (RecyclerView) -> Boolean) {
        tap(v(S.conConfirm))
        TestEnv.waitUntil { ready(list(rv)) }
    }

    @Test
    fun choosingAPackageShowsItsPeriodsRightsAndAsksForDates() {
        openPackages("1", 4) // 3, 6 and 12 months on pages of their own, then the customer page
        // The first page is the 3-month package.
        assertEquals("3", pageText(S.tvInterval))
        TestEnv.waitUntil { list(S.rvRights).adapter!!.itemCount == 2 }
        tap(list(S.rvRights).findViewHolderForAdapterPosition(0)!!.itemView)
        val dialog = current().childFragmentManager.fragments.filterIsInstance<SubsRightDialog>().single()
        assertEquals("免费保养", dialog.requireView().findViewById<TextView>(S.tv_title).text.toString())
        dialog.dismiss()
        // Without dates, the next button only shows a toast and the entry screen stays.
        tap(v(S.flNext))
        assertEquals("请选择用车时间", ShadowToast.getTextOfLatestToast())
        assertTrue(current() is SubsEntryFragment)
    }

    @Test
    fun calendarPreselectsTheFirstAllowedDayAndTheOpeningHour() {
        openPackages("1", 4)
        pickDates()
        // Starts 3 days out, the first day the long-term calendar enables, and ends 93 days out,
        // so this 3-month package spans 90 days.
        assertEquals(day(3), pageText(S.tv_start_date))
        assertEquals(day(93), pageText(S.tv_end_date))
        assertTrue(pageText(S.tv_start_time).endsWith("09:00"))
    }

    @Test
    fun longTermConfigurationCarriesTheChoiceToOrderConfirmation() {
        openPackages("1", 4)
        pickDates()
        tap(v(S.flNext))
        // The first configuration step lists three versions.
        TestEnv.waitUntil { current() is CarNormalConfigFragment && list(S.recConfig).adapter!!.itemCount == 3 }
        nextStep(S.recConfig) { it.adapter!!.itemCount == 2 } // colours, then wheels
        nextStep(S.recConfig) { it.adapter!!.itemCount == 1 } // interiors
        // After three confirms the steps were versions, then colours and wheels, then interiors,
        // and now package groups.
        nextStep(S.recConfig) { it.adapter!!.itemCount == 3 } // package groups, the standard one chosen
        // the chosen package is necessary: tapping it again keeps it chosen
        val page = current().childFragmentManager.fragments.filterIsInstance<CarOptionalBagFragment>().first()
        tap(list(S.recConfig).findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue((list(S.recConfig).adapter as CarOptionalBagAdapter).data[0].isSelect)
        // the rows were bound again with new pages, and the old ones were let go
        assertEquals(null, page.context)
        nextStep(S.recConfig) { it.adapter!!.itemCount == 2 } // value-added services
        // Picks the second value-added service.
        tap(list(S.recConfig).findViewHolderForAdapterPosition(1)!!.itemView)
        val nav = Navigation.findNavController(activity, R.id.subscription_fragment)
        val confirmId = NavigatorCompatUtils.toNavIdRes("OrderConfirmFragment")
        (nav.graph.findNode(confirmId) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        tap(v(S.conConfirm))
        assertEquals(confirmId, nav.currentDestination?.id)
        val params = nav.currentBackStackEntry!!.arguments!!.getParcelable<ChooseCarParams>("ChooseCarParams")!!
        assertEquals("V1", params.versionId)
        // The choices gathered over all the steps, in this order.
        assertEquals(listOf("B100", "M2", "C-WHITE", "W-19", "I-DARK"), params.comps)
        assertEquals(listOf("S-DEDUCT"), params.appreciationServiceIds)
    }

    @Test
    fun shortTermConfigurationOffersTheShortTermCars() {
        openPackages("2", 3) // 3, 7 and 15 days; no customer page
        pickDates()
        // The first short-term day is 1 day out, so a 3-day rental ends on day 4.
        assertEquals(day(4), pageText(S.tv_end_date))
        tap(v(S.flNext))
        TestEnv.waitUntil { current() is CarShortConfigFragment && list(S.recConfig).adapter!!.itemCount == 2 }
        // Only two of the versions are offered for short-term use.
        assertEquals(listOf("V1", "V3"), (list(S.recConfig).adapter as CarConfigVersionAdapter).data.map { it.versionId })
    }

    @Test
    fun theCalendarAndTheCatalogueKeepToTheirBounds() {
        start()
        // Flattens each month's days, keeps the enabled ones and turns them into dates; month
        // comes zero-based, so month 0 becomes January.
        fun enabled(type: String, period: String) = call("phone/calendar/getCalendar", form("period" to period, "subscriptionType" to type))["body"]
            .asJsonArray.flatMap { m -> m.asJsonObject["days"].asJsonArray.map { it.asJsonObject } }
            .filter { it["enable"].asBoolean }.map { LocalDate.of(it["year"].asInt, it["month"].asInt + 1, it["day"].asInt) }
        val today = LocalDate.now()
        // Long-term, 6-month period: days 3 to 32 from today, 30 days, are the only bookable ones.
        assertEquals((3L..32L).map { today.plusDays(it) }, enabled("1", "6"))
        // Short-term, 7-day period: days 1 to 14.
        assertEquals((1L..14L).map { today.plusDays(it) }, enabled("2", "7"))
        // a period that no package sells is refused, by the calendar and by the version query
        assertEquals("400", call("phone/calendar/getCalendar", form("period" to "5", "subscriptionType" to "1"))["code"].asString)
        // Only period varies between the two calls below; it fills %d.
        val versions = """{"cityCode":179,"subscriptionType":"1","startTime":"x","endTime":"y","period":%d}"""
        assertEquals("400", call("phone/car/v2/action/queryVersions", json(versions.format(24)))["code"].asString)
        // A 12-month period is sold, and three versions come back.
        assertEquals(3, call("phone/car/v2/action/queryVersions", json(versions.format(12)))["body"].asJsonArray.size())
        // a version without configs has no colours to offer
        assertEquals(0, call("phone/car/v2/action/queryConfigs", json("""{"versionId":"V3","configType":3}"""))["body"].asJsonArray.size())
    }
}
