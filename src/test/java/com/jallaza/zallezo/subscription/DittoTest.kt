/*
 * Drives the H5 container end to end under Robolectric. Each test starts MainActivity as a
 * returning user in a new process, then reaches a web page in one of three ways: by tapping a
 * seeded home banner, through the mine tab's FAQ, or through the web-view helpers. It then finds
 * the DWebView by walking the view tree. Bridge calls go through js(), which invokes a named
 * method as a page's script would, checks the synchronous code is 0, waits, and reads the last
 * script the shadow evaluated, where the callback's answer lands. Native effects are checked
 * through shadows, and protocol URLs go straight to ProcessUtil's processor, whose boolean tells
 * handled from not handled.
 */
package com.jallaza.zallezo.subscription

import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.zallezo.subscription.second.ui.fragment.DittoWebViewFragment
import com.youth.banner.Banner
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.sdk.ditto.core.DWebView
import org.json.JSONObject
import com.jallaza.zallezo.subscription.bizhome.R as HR
import com.jallaza.zallezo.subscription.bizmine.R as MR
import com.zallezo.lib.ui.R as UR
import com.zallezo.sdk.ditto.webviewui.R as DR
import android.content.Intent
import android.widget.TextView
import com.zallezo.lib.ui.widget.bottomDialog.BaseBottomDialogFragment
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.zallezo.sdk.ditto.core.utils.ProcessUtil
import com.zallezo.sdk.ditto.webviewui.WebViewActivity
import com.zallezo.sdk.ditto.webviewui.WebViewFragment
import com.zallezo.sdk.ditto.webviewui.protocol.ProtocolProcessImpl
import com.zallezo.sdk.ditto.webviewui.widget.MoreBottomDialogFragment
import com.zallezo.subscription.common.second.utils.startWebview
import com.zallezo.subscription.common.second.utils.startWebviewFregment
import com.zallezo.subscription.common.second.utils.FastClickData
import com.zallezo.subscription.common.second.widget.DittoShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The H5 container: pages it opens, its JS bridges as a page calls them, its protocol processor. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DittoTest {
    /**
     * Set by start(), and read by every helper that looks at views or navigation, so each test
     * must call start() or openRightsPage() before anything else.
     */
    private lateinit var activity: MainActivity

    /**
     * The preset user and the new process must be in place before the activity is built, because
     * setup() takes it through onCreate to onResume at once. newProcess gets null, so no user
     * string is handed to it. The 200 ms wait lets the home page's first work settle.
     */
    private fun start() {
        TestEnv.presetReturningUser()
        TestEnv.newProcess(null)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.waitFor(200)
    }

    /**
     * Null when the controller has no current destination, so comparing it with a toNavIdRes id
     * then fails.
     */
    private fun destination() = Navigation.findNavController(activity, R.id.subscription_fragment).currentDestination?.id

    /**
     * Depth-first search from the decor view. It returns the root itself if it is a DWebView,
     * otherwise the first match among its children in index order, or null when the subtree has
     * none. With two web views in the tree, the one earlier in child order wins.
     */
    private fun webView(root: View = activity.window.decorView): DWebView? = when (root) {
        is DWebView -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { webView(root.getChildAt(it)) }
        else -> null
    }

    /** Calls the page's bridge as its script does; what the callback gets. */
    private fun js(method: String, args: Any = JSONObject(), web: DWebView = webView()!!): String? {
        // The argument wraps args under "data" and names the callback "cb" in _dscbstub, so the
        // handler answers later by evaluating script that calls cb. The returned string is only
        // the synchronous envelope.
        val ret = web.call(method, JSONObject().put("data", args).put("_dscbstub", "cb").toString())
        // Code 0 means the bridge found the method. Unknown methods and namespaces give -1, as
        // commonJsAnswersEachCallThroughItsHandler asserts.
        assertEquals(0, JSONObject(ret).getInt("code"))
        TestEnv.waitFor(300)
        // Only the latest evaluated script is returned. If a handler does not answer within the
        // 300 ms, the text is the previous call's answer, which may also contain "1000".
        return shadowOf(web).lastEvaluatedJavascript
    }

    /** Taps the home banner whose image is [image]. */
    private fun tapBanner(image: String) {
        // Found by the bizhome id, because the banner lives in the home module's layout.
        val banner = activity.findViewById<Banner<String, *>>(HR.id.bannerY)
        // The adapter fills only after the banner data arrives. realCount counts the real images,
        // without the looping banner's extra pages.
        TestEnv.waitUntil { (banner.adapter?.realCount ?: 0) > 0 }
        val adapter = banner.adapter!!
        // Takes the first real index whose image URL ends with the name. It throws
        // NoSuchElementException when the seed has no such image.
        val real = (0 until adapter.realCount).first { (adapter.getData(it) as String).endsWith(image) }
        FastClickData.isFastClick(-1) // the banner's debounce is a static of the process: the last test's tap
        banner.isAutoLoop(false) // the page asked for stays, however slow the machine
        // In the looping banner each real page sits one adapter position later. For example, real
        // index 1 (banner-2.png if it is second) is shown at position 2, and the same offset is
        // used to find its view holder.
        banner.setCurrentItem(real + 1, false)
        TestEnv.waitFor(100)
        val rv = banner.viewPager2.getChildAt(0) as RecyclerView
        // The holder exists only if the page was laid out during the 100 ms wait. Otherwise the !!
        // fails the test here.
        rv.findViewHolderForAdapterPosition(real + 1)!!.itemView.performClick()
        // Gives the click's navigation time to commit before the caller asserts on the
        // destination.
        TestEnv.waitFor(500)
    }

    /**
     * Lands on the Ditto container for the type-4 banner's page, which most tests here start from.
     */
    private fun openRightsPage() {
        start()
        tapBanner("banner-2.png") // the seeded banner of type 4
    }

    /**
     * Looks one level below each top-level fragment, that is among the nav host's children, and
     * takes the first DittoWebViewFragment. It throws NoSuchElementException when none is shown.
     */
    private fun ditto() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<DittoWebViewFragment>().first()

    /**
     * Scoping the lookup to topAppBar keeps views of the same id elsewhere from matching. It
     * returns null while the bar lacks that button, which is how added buttons are detected.
     */
    private fun appBarView(id: Int): View? = activity.findViewById<View>(DR.id.topAppBar)
        .findViewById(id)

    @Test
    fun aType4BannerOpensItsPageInTheDittoContainerWithItsBarPanelAndMenu() {
        // The banner tap must have navigated to the Ditto fragment, and the web view must have
        // loaded the page with mode=dark in its query.
        openRightsPage()
        assertEquals(NavigatorCompatUtils.toNavIdRes("DittoWebViewFragment"), destination())
        assertEquals("https://h5.subscription.example/rights?mode=dark", shadowOf(webView()).lastLoadedUrl)
        // the bar's more button opens the more-panel
        appBarView(DR.id.zallezo_webview_navigation_tail_button_first)!!.performClick()
        // The more-panel is a dialog fragment, and its commit needs this wait before fragments
        // lists it.
        TestEnv.waitFor(300)
        assertTrue(activity.supportFragmentManager.fragments.any { it is MoreBottomDialogFragment })
        // the page's menu
        ProcessUtil.getProtocalProcess().analyze(activity, ditto(), webView(), "webview://navigation/showMenu?data=[{\"title\":\"刷新\",\"click\":\"\"}]")
        // A showMenu URL with one item must leave a popup window showing. It is read from the
        // application's shadow, because popups are not dialogs.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
        // the page's buttons and title on the bar
        assertTrue(js("navigation_js.setButtonStyle", JSONObject().put("mode", "rightSec").put("enable", true)
            .put("imageUrl", "share").put("click", "webview://navigation/showMore"))!!.contains("1000"))
        // The rightSec style must have added the bar's second tail button.
        assertTrue(appBarView(DR.id.zallezo_webview_navigation_tail_button_second) != null)
        // "1000" in the callback's script is the success code the handlers answer with, and the
        // title must then show on the bar.
        assertTrue(js("navigation_js.changeWebViewTitle", JSONObject().put("text", "订阅权益"))!!.contains("1000"))
        assertEquals("订阅权益", (appBarView(DR.id.zallezo_webview_navigation_title) as TextView).text.toString())
    }

    @Test
    fun theFaqOpensInTheDittoContainer() {
        // Starts on the home tab with no page opened yet.
        start()
        // Opens the fourth bottom-menu page, which holds the bizmine FAQ entry tvQuestion.
        activity.findViewById<View>(R.id.menu_four).performClick()
        TestEnv.waitFor(300)
        activity.findViewById<View>(MR.id.tvQuestion).performClick()
        // Navigation happens asynchronously, so the test polls for the destination, then waits for
        // the web view to load.
        TestEnv.waitUntil { destination() == NavigatorCompatUtils.toNavIdRes("DittoWebViewFragment") }
        TestEnv.waitFor(200)
        assertEquals("https://h5.subscription.example/faq?mode=dark", shadowOf(webView()).lastLoadedUrl)
    }

    @Test
    fun commonJsAnswersEachCallThroughItsHandler() {
        openRightsPage()
        assertTrue(js("common_js.getUserInfo")!!.contains("1000"))
        // getBridgeVersion answers with a text message rather than the 1000 code.
        assertTrue(js("common_js.getBridgeVersion")!!.contains("成功收到"))
        assertTrue(js("common_js.getDeviceInfo")!!.contains("1000"))
        assertTrue(js("common_js.refreshPage")!!.contains("1000"))
        assertTrue(js("common_js.copyLink", JSONObject().put("url", "https://h5.subscription.example/x"))!!.contains("1000"))
        // copyLink's effect is read back from the system clipboard, item 0 of the primary clip.
        val clip = activity.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        assertEquals("https://h5.subscription.example/x", clip.getItemAt(0).text.toString())
        // Evaluating an empty script resets lastEvaluatedJavascript, so the check below cannot
        // pass on copyLink's earlier answer.
        webView()!!.evaluateJavascript("", null) // the answer below is callPhone's own
        assertTrue(js("common_js.callPhone", JSONObject().put("phoneNo", "4000001234"))!!.contains("1000"))
        // callPhone must start a dial intent whose data is the tel: URI of the given number.
        assertEquals("tel:4000001234", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(js("common_js.shareSelector", JSONObject().put("title", "t").put("url", "https://h5.subscription.example/s"))!!.contains("1000"))
        // The share dialog is added to the Ditto fragment's own child manager, not the activity's.
        assertTrue(ditto().childFragmentManager.fragments.any { it is DittoShareDialog })
        // singleShareAction's answer carries no 1000 code, so only a call to the cb callback is
        // checked.
        assertTrue(js("common_js.singleShareAction")!!.contains("cb("))
        // no such method or namespace
        assertEquals(-1, JSONObject(webView()!!.call("common_js.noSuchMethod", "{}")).getInt("code"))
        // The call has no callback stub, and only the synchronous code is checked: -1 for an
        // unknown method in a known namespace, and for an unknown namespace.
        assertEquals(-1, JSONObject(webView()!!.call("no_js.getBridgeVersion", "{}")).getInt("code"))
    }

    @Test
    fun openNativeTakesTheLoggedOutUserToLogin() {
        // Runs as a logged-out user, because start() logs nobody in.
        openRightsPage()
        js("common_js.openNative", JSONObject().put("protocol", "app://route/openNative?path=/subscription/coupon"))
        // A native path that needs a login must land on LoginFragment instead of the coupon page.
        assertEquals(NavigatorCompatUtils.toNavIdRes("LoginFragment"), destination())
        // Back to the H5 page first, so the second call is made from the container again.
        activity.onBackPressedDispatcher.onBackPressed()
        TestEnv.waitFor(200)
        js("common_js.openNative", JSONObject().put("protocol", "app://route/openNative?path=/login"))
        // Asking for the login path itself also lands on LoginFragment.
        assertEquals(NavigatorCompatUtils.toNavIdRes("LoginFragment"), destination())
    }

    @Test
    fun mediaAndStackBridges() {
        openRightsPage()
        assertTrue(js("media_js.takePhoto")!!.contains("1000"))
        // takePhoto starts a chooser intent rather than a camera directly.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        // Stores a tag for this page; 1000 means it was accepted.
        assertTrue(js("stack_js.setWebViewTagBridge", JSONObject().put("tagStr", "rights"))!!.contains("1000"))
        // getWebVCDataBridge answers with 4001 here, not 1000.
        assertTrue(js("stack_js.getWebVCDataBridge", JSONObject())!!.contains("4001"))
        js("stack_js.pushWebVCBridge", JSONObject().put("protocol",
            "webview://stack_manage/pushWebVCBridge?url=https%3A%2F%2Fh5.subscription.example%2Fnext&data=d1"))
        // The push starts a new WebViewActivity. Its url extra is the URL-decoded url query
        // parameter, and data is passed through unchanged.
        val pushed = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, pushed.component!!.className)
        assertEquals("https://h5.subscription.example/next", pushed.getStringExtra("url"))
        assertEquals("d1", pushed.getStringExtra("data"))
    }

    @Test
    fun thePlateKeyboardsHandThePlateBackToThePage() {
        openRightsPage()
        // Progress keys and the final completion are appended in order, so index 0 is the first
        // key.
        val events = mutableListOf<String>() // what the page's handler gets
        // Registered under HANDLER_EDIT_PLATE_NO, the key under which the fragment delivers plate
        // input to the page.
        ditto().addCompleteHander(object : CompletionHandler<Any> {
            override fun complete(retValue: Any?) { events += "done $retValue" }
            override fun complete() {}
            override fun setProgressData(value: Any?) { events += "key $value" }
        }, DittoWebViewFragment.HANDLER_EDIT_PLATE_NO)
        // Argument 0 starts editing at the plate's first character.
        ditto().showPlateNoKeyBoard(0)
        // Waits, then looks in the most recently added bottom dialog, so the lookup follows
        // whichever keyboard is showing now.
        fun keyboard(id: Int): View { TestEnv.waitFor(300)
            return activity.supportFragmentManager.fragments.filterIsInstance<BaseBottomDialogFragment>().last().requireDialog().findViewById(id) }
        // Scans only the grid's laid-out children for a TextView, or a ViewGroup whose first child
        // is a TextView, with that text, and clicks it. It throws when no child matches.
        fun key(grid: Int, text: String) = (keyboard(grid) as RecyclerView).let { g -> (0 until g.childCount).map { g.getChildAt(it) }
            .first { (it as? TextView ?: (it as ViewGroup).getChildAt(0) as? TextView)?.text == text }.performClick() }
        // The territory grid gives the first character and the letter grid the next one, so index
        // 0 gets the territory character and index 1 gets "A".
        key(UR.id.rvTerritoryGrid, "京")
        key(UR.id.rvKeyBoard, "A")
        keyboard(UR.id.tvConfirm).performClick()
        // Each key reaches setProgressData as JSON with result and index. Confirm then calls
        // complete with isFinished 1. Any other order or extra event makes these fail.
        assertTrue(events[0], events[0].contains("\"result\":\"京\",\"index\":0"))
        assertTrue(events[1], events[1].contains("\"result\":\"A\",\"index\":1"))
        assertTrue(events[2], events[2].startsWith("done") && events[2].contains("\"isFinished\":1"))
    }

    @Test
    fun theGenericContainerRoutesAndItsToolbarBridge() {
        // Only the generic WebViewFragment and WebViewActivity are used here, not the Ditto
        // fragment.
        start()
        // startWebviewFregment returns the fragment without showing it. Its arguments carry the
        // url and actionbar_mode 10006.
        val fragment = startWebviewFregment("https://h5.subscription.example/a") as WebViewFragment
        assertEquals("https://h5.subscription.example/a", fragment.arguments!!.getString("url"))
        assertEquals(10006, fragment.arguments!!.getInt("actionbar_mode"))
        startWebview("https://h5.subscription.example/b")
        TestEnv.waitFor(300) // ARouter runs its interceptors off the main thread first
        // The intent is read from the application's shadow because it was not started from
        // MainActivity.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        // Robolectric does not launch started activities, so the page is built from the captured
        // intent.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        TestEnv.waitFor(200)
        // Searches the new page's tree; the default would search MainActivity.
        val web = webView(page.window.decorView)!!
        assertEquals("https://h5.subscription.example/b", shadowOf(web).lastLoadedUrl)
        // js() is given web explicitly for the same reason.
        assertTrue(js("navigation_js.setButtonStyle", JSONObject().put("mode", "rightSec").put("enable", true)
            .put("imageUrl", "share").put("click", "webview://navigation/showMore"), web)!!.contains("1000"))
        assertTrue(page.findViewById<View>(DR.id.zallezo_webview_navigation_tail_button_second) != null)
        js("navigation_js.changeWebViewTitle", JSONObject().put("text", "标题"), web)
        assertEquals("标题", page.findViewById<TextView>(DR.id.zallezo_webview_navigation_title).text.toString())
    }

    @Test
    fun theProtocolProcessorsPaths() {
        openRightsPage()
        val process = ProcessUtil.getProtocalProcess()
        // The processor returned by ProcessUtil must be a ProtocolProcessImpl.
        assertTrue(process is ProtocolProcessImpl)
        val web = webView()
        // true means some handler accepted the URL.
        assertTrue(process.analyze(activity, ditto(), web, "app://device/getLocation"))
        // openNative to the webview path starts a WebViewActivity and passes data through as its
        // extra.
        assertTrue(process.analyze(activity, ditto(), web, "app://route/openNative?path=/webview/webview&data=x"))
        TestEnv.waitFor(300)
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        assertEquals("x", opened.getStringExtra("data"))
        // false when openNative has no path, for invokeService with no parameters, for an unknown
        // navigation action, and for a plain https URL.
        assertFalse(process.analyze(activity, ditto(), web, "app://route/openNative"))
        assertFalse(process.analyze(activity, ditto(), web, "app://route/invokeService"))
        assertFalse(process.analyze(activity, ditto(), web, "webview://navigation/nowhere"))
        assertFalse(process.analyze(activity, ditto(), web, "https://h5.subscription.example/"))
        // A known navigation action with no parameters is accepted.
        assertTrue(process.analyze(activity, ditto(), web, "webview://navigation/showMore"))
    }
}
