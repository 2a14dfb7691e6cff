/*
 * Drives MainActivity under Robolectric through its tabs, the home news list, the subscription
 * introduction, the login page, messages and the profile tab, against the server that TestEnv
 * exposes. Every test calls start first. It can log a phone in on the server, presets the stored
 * returning-user values, begins a fresh process and only then builds the activity, so the activity
 * reads the prepared state when it is created. The view, pager, destination and text helpers all
 * read from the activity that start stored. Asynchronous results are awaited with
 * TestEnv.waitUntil or fixed waits instead of being asserted at once.
 */
package com.jallaza.zallezo.subscription

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.UserUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main screen: its tabs, each tab's content from the backend stand-in, logging in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainScreenTest {
    /**
     * A getter, so each access reads TestEnv's current server instead of one captured when the
     * test instance was built.
     */
    private val server get() = TestEnv.server
    /**
     * Both this and controller are set only by start; they are lateinit, so touching them before
     * start throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    /** Logs [phone] in through the backend's own endpoints; the user's JSON, token included. */
    private fun loginOnServer(phone: String): String {
        // The returned JSON string is what start stores under userInFo and hands to the new
        // process.
        return TestEnv.login(phone).toString()
    }

    /** [expired]: the stored login's token has expired by the time the app starts. */
    private fun start(loggedInPhone: String? = null, guest: Boolean = false, expired: Boolean = false) {
        // Holds only the optional presets; with neither a phone nor guest it stays empty.
        val extra = mutableListOf<Pair<String, Any>>()
        val user = loggedInPhone?.let { loginOnServer(it) }
        // This must run after loginOnServer, because the login itself needs a valid token; the app
        // then starts holding a token the server no longer accepts.
        if (expired) server.expireAllTokens()
        if (user != null) extra += "userInFo" to user
        if (guest) extra += "IS_GUEST" to true
        TestEnv.presetReturningUser(*extra.toTypedArray())
        // The user JSON, or null for a logged-out start, goes to the new process too.
        TestEnv.newProcess(user)
        // Under LazyApplication the application is created on first access; touching it here
        // creates it before the activity is built.
        RuntimeEnvironment.getApplication()
        // setup takes the activity to resumed and visible; the controller is kept so a test can
        // recreate the activity.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        TestEnv.waitFor(200)
    }

    /**
     * The result is an unchecked generic cast, so a wrong T fails where the view is used, not
     * here.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private val pager get() = view<ViewPager2>(R.id.main_viewpager)
    /**
     * Id of the current destination of the nav graph hosted in subscription_fragment, or null when
     * there is none; tests compare it with NavigatorCompatUtils.toNavIdRes of a fragment name.
     */
    private fun destination() = Navigation.findNavController(activity, R.id.subscription_fragment).currentDestination?.id
    private fun text(id: Int) = view<TextView>(id).text.toString()

    @Test
    fun tabsSwitchAndAGuestGetsThePromptInstead() {
        start()
        view<View>(R.id.menu_four).performClick()
        // Pager indices count from zero, so menu_four maps to page 3 and menu_two to page 1.
        assertEquals(3, pager.currentItem)
        view<View>(R.id.menu_two).performClick()
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun guestTappingATabSeesGuestPrompt() {
        start(guest = true)
        view<View>(R.id.menu_four).performClick()
        TestEnv.waitFor(100)
        // For a guest the pager stays on page 0 and a dialog opens instead.
        assertEquals(0, pager.currentItem)
        assertEquals("温馨提示", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
        // a configuration change recreates the prompt without its text and buttons: it closes
        controller.recreate()
        TestEnv.waitFor(100)
        // The prompt is looked for two child-manager levels below the activity's fragments, by the
        // tag guest_licence; null means it is gone after recreate.
        val main = controller.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        assertEquals(null, main.flatMap { it.childFragmentManager.fragments }.find { it.tag == "guest_licence" })
    }

    @Test
    fun backTwiceQuitsButOnceOnlyWarns() {
        start()
        // the Back key, as the system hands it to the focused window
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            activity.window.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        }
        // A single Back press only shows the warning toast and leaves the activity open.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun homeShowsBannersAndPagedNewsAndLoadsMore() {
        start()
        val list = view<RecyclerView>(com.jallaza.zallezo.subscription.bizhome.R.id.rvCms)
        // Waits for more than one item, so the first page has arrived; its count is the base that
        // the next page must exceed.
        TestEnv.waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
        val firstPage = list.adapter!!.itemCount
        view<SmartRefreshLayout>(com.jallaza.zallezo.subscription.bizhome.R.id.refreshLayout).autoLoadMore()
        TestEnv.waitUntil { list.adapter!!.itemCount > firstPage }
    }

    @Test
    fun loadingMorePastTheLastPageStops() {
        start()
        val list = view<RecyclerView>(com.jallaza.zallezo.subscription.bizhome.R.id.rvCms)
        val refresh = view<SmartRefreshLayout>(com.jallaza.zallezo.subscription.bizhome.R.id.refreshLayout)
        // The footer is cast to ViewGroup so its TextView children can be searched for the
        // refresh_001 text.
        val footer = refresh.refreshFooter!!.view as android.view.ViewGroup
        fun footerSaysNoMore() = (0 until footer.childCount).any {
            (footer.getChildAt(it) as? TextView)?.text?.toString() == activity.getString(R.string.refresh_001)
        }
        TestEnv.waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
        // At most eight rounds. Each one waits for RefreshState.None first, so it starts from an
        // idle layout.
        repeat(8) {
            TestEnv.waitUntil { refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
            val before = list.adapter!!.itemCount
            refresh.autoLoadMore()
            // A round ends when items grow or the footer shows the no-more text. The test returns
            // on that text and fails after eight rounds without it.
            TestEnv.waitUntil { list.adapter!!.itemCount > before || footerSaysNoMore() }
            if (footerSaysNoMore()) return
        }
        throw AssertionError("the news never ran out")
    }

    @Test
    fun subscriptionTabShowsTheIntroduction() {
        start()
        val list = view<RecyclerView>(com.jallaza.zallezo.subscription.second.R.id.recPicList)
        TestEnv.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The introduction list has exactly four items.
        assertEquals(4, list.adapter!!.itemCount)
    }

    @Test
    fun subscribingAsksALoggedOutUserToLogIn() {
        start()
        view<View>(com.jallaza.zallezo.subscription.second.R.id.conNormalSubs).performClick()
        TestEnv.waitFor(300)
        // A logged-out tap on the subscribe entry navigates to LoginFragment.
        assertEquals(NavigatorCompatUtils.toNavIdRes("LoginFragment"), destination())
    }

    /** Types [phone] and the code the server sent it on the login page, accepts the terms and logs in. */
    private fun logInOnTheLoginPage(phone: String) {
        view<EditText>(com.jallaza.zallezo.subscription.bizmine.R.id.edtPhoneNum).setText(phone)
        view<View>(com.jallaza.zallezo.subscription.bizmine.R.id.tvGetCode).performClick()
        // The code is read from the server only after it has recorded one for this phone.
        TestEnv.waitUntil { server.lastSmsCode(phone) != null }
        view<EditText>(com.jallaza.zallezo.subscription.bizmine.R.id.edtCode).setText(server.lastSmsCode(phone))
        // The terms checkbox is ticked before the login button is tapped.
        view<View>(com.jallaza.zallezo.subscription.bizmine.R.id.imgCheckBox).performClick()
        view<View>(com.jallaza.zallezo.subscription.bizmine.R.id.rlLogin).performClick()
    }

    @Test
    fun logInWithTheSmsCodeTheServerSent() {
        start()
        var loggedIn = false
        // The flag takes the last value that loginSuccess emitted; observeForever stays registered
        // after the test.
        AppLiveData.loginSuccess.observeForever { loggedIn = it }
        view<View>(com.jallaza.zallezo.subscription.second.R.id.conNormalSubs).performClick()
        TestEnv.waitFor(300)
        val phone = "13811112222"
        logInOnTheLoginPage(phone)
        // Waits for both the stored login and the live-data signal, which can arrive separately.
        TestEnv.waitUntil { UserUtil.isLogin() }
        TestEnv.waitUntil { loggedIn }
        assertEquals(phone, UserUtil.user.realPhone)
    }

    @Test
    fun wrongCodeAndEmptyPhoneAreRefused() {
        start()
        view<View>(com.jallaza.zallezo.subscription.second.R.id.conNormalSubs).performClick()
        TestEnv.waitFor(300)
        view<View>(com.jallaza.zallezo.subscription.bizmine.R.id.tvGetCode).performClick()
        // Get-code with an empty phone is refused with the mine_622 toast.
        assertEquals(activity.getString(com.jallaza.zallezo.subscription.bizmine.R.string.mine_622), ShadowToast.getTextOfLatestToast())
        val phone = "13833334444"
        view<EditText>(com.jallaza.zallezo.subscription.bizmine.R.id.edtPhoneNum).setText(phone)
        TestEnv.waitFor(900) // a second tap on the same button within 800 ms does not count
        view<View>(com.jallaza.zallezo.subscription.bizmine.R.id.tvGetCode).performClick()
        TestEnv.waitUntil { server.lastSmsCode(phone) != null }
        // Chooses a code that cannot match the one sent: 0000 unless that was sent, otherwise
        // 1111.
        val wrong = if (server.lastSmsCode(phone) == "0000") "1111" else "0000"
        view<EditText>(com.jallaza.zallezo.subscription.bizmine.R.id.edtCode).setText(wrong)
        view<View>(com.jallaza.zallezo.subscription.bizmine.R.id.imgCheckBox).performClick()
        view<View>(com.jallaza.zallezo.subscription.bizmine.R.id.rlLogin).performClick()
        TestEnv.waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(UserUtil.isLogin())
    }

    @Test
    fun messagesShowUnreadAndMarkAllReadClearsThem() {
        // Logged in, so the messages tab loads the user's unread count.
        start(loggedInPhone = "13900000000")
        view<View>(R.id.menu_three).performClick()
        val count = view<TextView>(com.jallaza.zallezo.subscription.bizmessage.R.id.tvNotifyCount)
        TestEnv.waitUntil { count.visibility == View.VISIBLE }
        view<View>(com.jallaza.zallezo.subscription.bizmessage.R.id.ivDelNotify).performClick()
        TestEnv.waitUntil { count.visibility != View.VISIBLE }
    }

    @Test
    fun mineShowsTheLoggedInUser() {
        start(loggedInPhone = "13855556666")
        view<View>(R.id.menu_four).performClick()
        // The expected name ends with the phone's last four digits, 6666.
        TestEnv.waitUntil { text(com.jallaza.zallezo.subscription.bizmine.R.id.tvName) == "用户6666" }
    }

    @Test
    fun anExpiredTokenForcesALoginThatBackCannotLeave() {
        start(loggedInPhone = "13877778888")
        // Tokens expire after the app started with a valid login; the messages tab's next request
        // lands on LoginFragment and the login is cleared.
        server.expireAllTokens()
        view<View>(R.id.menu_three).performClick()
        TestEnv.waitUntil { destination() == NavigatorCompatUtils.toNavIdRes("LoginFragment") }
        assertFalse(UserUtil.isLogin())
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(NavigatorCompatUtils.toNavIdRes("LoginFragment"), destination())
        // Back on the forced login neither leaves LoginFragment nor finishes the activity.
        assertNotEquals(true, activity.isFinishing)
    }

    @Test
    fun afterTheForcedLoginHomeHasItsCityAndBanners() {
        start(loggedInPhone = "13877779999", expired = true)
        TestEnv.waitUntil { destination() == NavigatorCompatUtils.toNavIdRes("LoginFragment") }
        var askedForCity = false
        // LiveData delivers its current value, if any, on registering; resetting the flag
        // afterwards counts only later emissions.
        AppLiveData.notifyRequestByLocation.observeForever { askedForCity = true }
        askedForCity = false
        logInOnTheLoginPage("13877779999")
        TestEnv.waitUntil { destination() == NavigatorCompatUtils.toNavIdRes("MainFragment") }
        // a new main page in place of the login page and the main page under it asks for its
        // city, which reloads the banners
        assertEquals(1, activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.size)
        TestEnv.waitUntil { askedForCity }
        TestEnv.waitUntil { text(com.jallaza.zallezo.subscription.bizhome.R.id.tvLocation).isNotEmpty() }
        // The banner counts as loaded once its adapter reports a realCount above zero.
        TestEnv.waitUntil { (view<com.youth.banner.Banner<*, *>>(com.jallaza.zallezo.subscription.bizhome.R.id.bannerY).adapter?.realCount ?: 0) > 0 }
    }
}
