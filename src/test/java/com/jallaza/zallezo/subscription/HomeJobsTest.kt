/*
 * Runs the home tab's features against the stub server under Robolectric. start() sets up each
 * scenario: an optional server login, a preset returning user with that user and the guest flag, a
 * new process, reset city and update statics, then MainActivity. It also gives the nav host a
 * fragment factory that falls back to a plain Fragment when a page class cannot be instantiated.
 * Every activity built by start() is torn down in end(), and the city statics are reset again,
 * because they outlive the test. Tests tap banners, cards, prompts and buttons, then assert on
 * destinations, arguments, intents, dialogs, stored preferences and WeChat SDK logs.
 */
package com.jallaza.zallezo.subscription

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.JsonParser
import com.jallaza.zallezo.subscription.bizhome.utils.UpdateUtil
import com.youth.banner.Banner
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.data.CityDataBean
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.CityUtil
import com.zallezo.subscription.common.second.utils.FastClickData
import com.zallezo.utils.SpUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The home tab's jobs: banner targets, news, city, location, gifts, app update, mini-programs, Lottie. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeJobsTest {
    /**
     * A getter, so each access reads TestEnv.server at that moment.
     */
    private val server get() = TestEnv.server
    /**
     * Replaced by every start() call, so helpers always read the newest activity.
     */
    private lateinit var activity: MainActivity
    /**
     * Controllers of activities built by start(), kept so end() can destroy them.
     */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    /**
     * The login's result as text. start() hands it to both the preset, as "userInFo", and
     * newProcess.
     */
    private fun loginOnServer(phone: String): String {
        return TestEnv.login(phone).toString()
    }

    /** Starts the app on the home tab: [phone] logged in, [city] picked earlier, the update check due or not. */
    private fun start(phone: String? = null, guest: Boolean = false, city: CityDataBean? = null, update: Boolean = false) {
        // With no phone, user stays null: nobody is logged in and newProcess gets null.
        val user = phone?.let { loginOnServer(it) }
        val extra = mutableListOf<Pair<String, Any>>()
        if (user != null) extra += "userInFo" to user
        if (guest) extra += "IS_GUEST" to true
        // The collected pairs are spread as varargs. With no phone and no guest the list is empty.
        TestEnv.presetReturningUser(*extra.toTypedArray())
        TestEnv.newProcess(user)
        // as a new process reads them from storage
        CityUtil.cityData = CityDataBean()
        // Clears any earlier selection, then applies city through handleSelectCityData as a
        // previous pick would.
        CityUtil.selectCityData = null
        city?.let { CityUtil.handleSelectCityData(it) }
        // Tests that expect the update dialog pass update = true.
        UpdateUtil.isUpdate = update
        // With lazy application loading on, this access loads the application before the activity
        // is built.
        RuntimeEnvironment.getApplication()
        // The controller is recorded before get(), so end() can destroy it even if a later step
        // fails.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        // Pages of later issues are not in the build yet: a blank page stands in.
        activity.supportFragmentManager.findFragmentById(R.id.subscription_fragment)!!.childFragmentManager.fragmentFactory =
            object : FragmentFactory() {
                // Falls back to a plain Fragment only when the named class cannot be instantiated.
                // The factory is set after setup() because the host fragment exists only then, and
                // it affects only fragments created afterwards.
                override fun instantiate(cl: ClassLoader, name: String): Fragment =
                    try { super.instantiate(cl, name) } catch (e: Fragment.InstantiationException) { Fragment() }
            }
        // Lets the home page's first requests and layout settle.
        TestEnv.waitFor(300)
    }

    @After
    fun end() {
        // Removes the location the location tests set, so it cannot leak into other tests.
        System.clearProperty("device.location")
        // Destroys every activity this test built, in creation order.
        started.forEach { it.pause().stop().destroy() }
        CityUtil.cityData = CityDataBean() // the city a later test's process starts with
        CityUtil.selectCityData = null
    }

    /**
     * The type T is unchecked. A wrong T fails with ClassCastException where the result is used.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    /**
     * Looked up on each access, so it follows activity when it is replaced.
     */
    private val nav get() = Navigation.findNavController(activity, R.id.subscription_fragment)
    private fun at(page: String) = nav.currentDestination?.id == NavigatorCompatUtils.toNavIdRes(page)
    /**
     * The current entry's "data" string argument. It throws when the entry has none.
     */
    private fun arg() = nav.currentBackStackEntry!!.arguments!!.getString("data")!!
    /**
     * Parses data as JSON and returns its jumpUrl member.
     */
    private fun jumpUrl() = JsonParser.parseString(arg()).asJsonObject["jumpUrl"].asString
    /**
     * Goes two levels below the top-level fragments, the nav host's children and then theirs, and
     * takes the first HomeFragment. It throws when none is found.
     */
    private fun home() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .flatMap { it.childFragmentManager.fragments }.first { it is com.jallaza.zallezo.subscription.bizhome.HomeFragment }
    /**
     * Null when no fragment with that tag is in HomeFragment's child manager.
     */
    private fun dialog(tag: String) = home().childFragmentManager.findFragmentByTag(tag) as DialogFragment?
    private fun wxRefused() = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.contains("sendReq failed") }

    private fun banners(): List<String> {
        // Empty before the banner's adapter is attached. Otherwise it returns the real image URLs
        // in order.
        val adapter = view<Banner<String, *>>(R.id.bannerY).adapter ?: return emptyList()
        return (0 until adapter.realCount).map { adapter.getData(it) as String }
    }

    /** Taps the home banner whose image is [image]. */
    private fun tapBanner(image: String) {
        val banner = view<Banner<String, *>>(R.id.bannerY)
        // Waits for the named image to arrive, not just for any data.
        TestEnv.waitUntil { banners().any { it.endsWith(image) } }
        val real = banners().indexOfFirst { it.endsWith(image) }
        // -1 is passed as it stands.
        FastClickData.isFastClick(-1) // the banner's debounce is a static of the process
        banner.isAutoLoop(false) // the page asked for stays, however slow the machine
        banner.setCurrentItem(real + 1, false)
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // Waits until the page is laid out before clicking it.
        TestEnv.waitUntil { pages.findViewHolderForAdapterPosition(real + 1) != null }
        pages.findViewHolderForAdapterPosition(real + 1)!!.itemView.performClick()
        TestEnv.waitFor(500)
    }

    /** The location prompt's "allow", then the system's permission dialog answered. */
    private fun answerLocationPrompt(grant: Boolean) {
        // The location bar's button opens the app's confirm dialog. tv_right accepts it and
        // requests the permission.
        view<View>(R.id.tvOpenLocation).performClick()
        TestEnv.waitFor(300)
        dialogView<View>(R.id.tv_right).performClick()
        TestEnv.waitFor(300)
        // Robolectric only records the request and shows nothing. The test grants or denies in the
        // application's shadow and then calls onRequestPermissionsResult itself, with one result
        // per requested permission.
        val req = shadowOf(activity).lastRequestedPermission
        val app = shadowOf(RuntimeEnvironment.getApplication())
        if (grant) app.grantPermissions(*req.requestedPermissions) else app.denyPermissions(*req.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size) { result })
        // Leaves time for the location lookup and the home reload that follows.
        TestEnv.waitFor(1500)
    }

    /**
     * The latest Dialog shown in the process, of any owner.
     */
    private fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)
    /**
     * A view inside the tagged dialog fragment under HomeFragment. It throws when that dialog is
     * absent.
     */
    private fun <T : View> dialogView(tag: String, id: Int): T = dialog(tag)!!.requireView().findViewById(id)

    @Test
    fun bannersOpenTheirTargetsByJumpType() {
        start(phone = "13900007001")
        tapBanner("banner-1.png") // type 1: the subscription entry
        // The subscription entry receives "1" as its data argument.
        assertTrue(at("SubsEntryFragment")); assertEquals("1", arg())
        // Each target is popped before the next tap, so the tap happens on the home page again.
        nav.popBackStack(); TestEnv.waitFor(300)
        tapBanner("banner-2.png") // type 4: an H5 page
        assertTrue(at("DittoWebViewFragment"))
        nav.popBackStack(); TestEnv.waitFor(300)
        tapBanner("banner-3.png") // type 6: a news page
        // The news page's jumpUrl must end with the news id and mode=dark.
        assertTrue(at("WebViewFragment")); assertTrue(jumpUrl().endsWith("N1009&mode=dark"))
        nav.popBackStack(); TestEnv.waitFor(300)
        tapBanner("banner-9.png") // type 2: a WeChat mini-program, which the SDK finds no WeChat for
        // The WeChat SDK logs a failed sendReq when no WeChat is present, which proves the
        // mini-program launch was attempted.
        assertTrue(wxRefused())
    }

    @Test
    fun aContractBannerOpensTheContractAndAGuestGetsThePrompt() {
        // A picked city is set before start, so the banner list is fetched for it.
        start(phone = "13900007002", city = CityDataBean("深圳市", 340))
        tapBanner("banner-7.png") // type 5
        // The contract opens as an activity, not a nav destination. Its data carries the policy
        // path.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(com.zallezo.subscription.common.second.ui.WebViewActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra("data")!!.contains("policy/TK003"))
        // A second start in the same test. activity now points at the guest's activity, and the
        // first stays in started until end().
        start(guest = true)
        view<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout).autoRefresh() // a guest's banners come with a refresh
        tapBanner("banner-1.png")
        // A guest stays on MainFragment, and a dialog is shown instead of the target.
        assertTrue(at("MainFragment"))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aNewsCardOpensItsPage() {
        start()
        val list = view<RecyclerView>(R.id.rvCms)
        // Waits for at least two items, because position 1 is the one tapped.
        TestEnv.waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestEnv.waitFor(300)
        assertTrue(at("WebViewFragment")); assertTrue(jumpUrl().endsWith("&mode=dark"))
    }

    @Test
    fun aPickedCityIsStoredPostedReloadsTheHomeAndIsReused() {
        start()
        var posted: CityDataBean? = null
        // Records the last city posted on notifyCityData.
        AppLiveData.notifyCityData.observeForever { posted = it }
        // The location label opens the city selector, which first asks about location in a dialog.
        view<View>(R.id.tvLocation).performClick()
        TestEnv.waitFor(300)
        assertTrue(at("CitySelectorFragment"))
        dialogView<View>(R.id.tv_left).performClick() // no location: the cities without it
        val list = view<RecyclerView>(R.id.rvList)
        // The list without location has exactly five cities.
        TestEnv.waitUntil { (list.adapter?.itemCount ?: 0) == 5 }
        // Each row is a TextView. The five are scanned for Shanghai's text.
        val row = (0 until 5).first { (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text == "上海市" }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        TestEnv.waitFor(500)
        assertTrue(at("MainFragment"))
        assertEquals("上海市", posted?.city)
        // The pick is stored under SELECT_CITY_DATA, which the next activity reads back.
        assertTrue(SpUtil.decodeString("SELECT_CITY_DATA", "")!!.contains("上海市"))
        assertEquals("上海市", view<TextView>(R.id.tvLocation).text.toString())
        // The banner list is reloaded for the new city.
        TestEnv.waitUntil { banners().any { it.endsWith("banner-5.png") } } // Shanghai's own banner
        // A second activity built without start() keeps the statics, so its label must show the
        // stored city without another pick.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.waitUntil { view<TextView>(R.id.tvLocation).text.toString() == "上海市" }
    }

    @Test
    fun locatingWithThePermissionTakesTheDevicesCity() {
        // Set before start(), so the location is there when the home page asks for it.
        System.setProperty("device.location", "31.2304,121.4737,上海市,黄浦区,南京东路")
        start()
        answerLocationPrompt(grant = true)
        TestEnv.waitUntil { view<TextView>(R.id.tvLocation).text.toString() == "上海市" }
        // The stored default is true, so only an explicitly stored false passes after the grant.
        assertEquals(false, SpUtil.decodeBoolean("REQUEST_LOCATION_DENIED", true))
        // With a location found, the prompt bar hides.
        assertEquals(View.GONE, view<View>(R.id.homeLocation).visibility)
    }

    @Test
    fun aDeniedLocationIsStoredAndTheDefaultCityApplies() {
        System.setProperty("device.location", "31.2304,121.4737,上海市,黄浦区,南京东路")
        start()
        answerLocationPrompt(grant = false)
        // The default is false, so only a stored true passes after the denial.
        assertEquals(true, SpUtil.decodeBoolean("REQUEST_LOCATION_DENIED", false))
        // After the denial the default city applies in both the label and CityUtil, and the
        // property's location is not used.
        assertEquals("杭州市", view<TextView>(R.id.tvLocation).text.toString())
        assertEquals("杭州市", CityUtil.cityName())
        assertEquals(View.VISIBLE, view<View>(R.id.homeLocation).visibility)
    }

    @Test
    fun aNewMembersGiftsShowAfterLoginOnce() {
        start()
        // The short mini-program entry sends a logged-out user to login.
        view<View>(R.id.imgShort).performClick(); TestEnv.waitFor(300)
        assertTrue(at("LoginFragment"))
        val phone = "13900007003"
        view<EditText>(R.id.edtPhoneNum).setText(phone)
        view<View>(R.id.tvGetCode).performClick()
        // Polls the stub server until it has issued an SMS code for this phone.
        TestEnv.waitUntil { server.lastSmsCode(phone) != null }
        view<EditText>(R.id.edtCode).setText(server.lastSmsCode(phone))
        // The agreement checkbox must be ticked before login is accepted.
        view<View>(R.id.imgCheckBox).performClick()
        view<View>(R.id.rlLogin).performClick()
        // the home tab of any activity still alive in this test process may be the one that asks
        fun tickets() = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .mapNotNull { it.findViewById<RecyclerView>(R.id.rvTicket) }.firstOrNull()
        // The gifts dialog is found by its rvTicket list among the shown dialogs.
        TestEnv.waitUntil { tickets() != null }
        // This new member gets exactly two tickets.
        assertEquals(2, tickets()!!.adapter!!.itemCount)
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        TestEnv.waitFor(300)
        // Posting loginSuccess again acts as another login. The tickets dialog must not come back.
        AppLiveData.loginSuccess.value = true // another login: the gifts were handed out already
        TestEnv.waitFor(1000)
        assertNull(tickets())
    }

    @Test
    fun anOlderVersionIsOfferedTheServersDownloadAndACurrentOneNothing() {
        // The server now reports a newer version than the app's.
        server.state.seed.appVersion.version = "1.1.0" // as -Dsubs.appVersion sets it
        start(update = true)
        // The update dialog is added under HomeFragment with the tag UpdateDialog.
        TestEnv.waitUntil { dialog("UpdateDialog") != null }
        assertEquals("v1.1.0", dialogView<TextView>("UpdateDialog", R.id.tvVersion).text.toString())
        dialogView<View>("UpdateDialog", R.id.tvUpdate).performClick()
        // The update button opens the download URL with ACTION_VIEW.
        val open = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        // Fetching that URL from the stub server must give a non-empty body typed as an APK.
        val apk = OkHttpClient().newCall(Request.Builder().url(open.dataString!!).build()).execute()
        assertEquals("application/vnd.android.package-archive", apk.header("Content-Type"))
        assertTrue(apk.body!!.bytes().isNotEmpty())
        // Equal versions must offer nothing.
        server.state.seed.appVersion.version = "1.0" // the app's own version
        start(update = true)
        // Absence cannot be polled for, so a fixed wait comes before the check.
        TestEnv.waitFor(1000)
        assertNull(dialog("UpdateDialog"))
    }

    @Test
    fun miniProgramsNeedALoginAndTheSubscriptionOneAsksFirst() {
        start(phone = "13900007004")
        // The subscription mini-program shows a reminder dialog first, so nothing reaches the SDK
        // yet.
        view<View>(R.id.imgLong).performClick(); TestEnv.waitFor(300)
        assertFalse(wxRefused()) // the reminder first
        // Confirming the reminder on its right button goes on to the SDK call.
        dialogView<View>("remindDialogSubs", R.id.tvRight).performClick(); TestEnv.waitFor(300)
        assertTrue(wxRefused())
        // Clears the logs, so the next check sees only the short entry's attempt.
        ShadowLog.clear()
        view<View>(R.id.imgShort).performClick(); TestEnv.waitFor(300)
        assertTrue(wxRefused())
        // A new start with nobody logged in: the same entry must lead to login.
        start()
        view<View>(R.id.imgShort).performClick(); TestEnv.waitFor(300)
        assertTrue(at("LoginFragment"))
    }

    @Test
    fun theLottiePagePlaysItsAnimation() {
        start()
        // btnLottie opens the Lottie page.
        view<View>(R.id.btnLottie).performClick(); TestEnv.waitFor(300)
        assertTrue(at("LottieFragment"))
        val anim = view<LottieAnimationView>(R.id.animationView)
        // The composition loads asynchronously, so the test polls until it is set.
        TestEnv.waitUntil { anim.composition != null }
        assertEquals(1, anim.composition!!.layers.size) // one solid shape
    }
}
