/*
 * Tests the uni-MP host build with App as its application. Each test builds a host screen through
 * host(). host() presets a returning user's storage and, when given a location, sets it as a
 * system property and grants fine location. It then resets the singletons to logged out and builds
 * the activity. Events reach the host through the SDK's fireEvent, and their answers are read back
 * as JSON. Screens the host opens are checked through the intent the activity would start.
 * tearDown clears the location property, so a later host built without one sees none.
 */
package com.jallaza.zallezo.subscription

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.bigkoo.convenientbanner.ConvenientBanner
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import io.dcloud.feature.sdk.DCUniMPSDK
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** The uni-MP host version: its guide, and the events a mini-program sends the host screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UniHostTest {
    /**
     * A getter, so each use fetches the SDK's instance.
     */
    private val sdk get() = DCUniMPSDK.getInstance()

    @After
    fun tearDown() = System.clearProperty("device.location").let { }

    /** The host's process: consent given, the backend's address stored, then the host screen. */
    private fun <T : Activity> host(cls: Class<T>, location: String? = null): ActivityController<T> {
        TestEnv.presetReturningUser()
        // Set before getApplication(), which creates the app in this test.
        location?.let { System.setProperty("device.location", it) }
        val app = RuntimeEnvironment.getApplication()
        if (location != null) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        TestEnv.newProcess(null)
        return Robolectric.buildActivity(cls).setup().also { TestEnv.waitFor(100) }
    }

    /** The mini-program's call into the host; the host's answers. */
    private fun fire(event: String, data: String? = null) = sdk.fireEvent(event, data).answers.map { JSONObject(it.toString()) }

    /**
     * Takes the next started intent off the queue, so each call sees a new one, and null once none
     * is left.
     */
    private fun started(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    @Test
    fun guidePageWalksThreeImagesAndItsLastPageOpensTheMainScreen() {
        val guide = host(GuidePageActivity::class.java).get()
        val banner = guide.findViewById<ConvenientBanner<Int>>(R.id.cb_test)
        val button = guide.findViewById<View>(R.id.ly_experience_now)
        // The enter button is hidden on the first and second images and shown only on the third,
        // index 2.
        assertEquals(View.GONE, button.visibility)
        banner.setCurrentItem(1, false)
        assertEquals(View.GONE, button.visibility)
        banner.setCurrentItem(2, false)
        assertEquals(View.VISIBLE, button.visibility)
        // The banner neither loops nor shows page dots.
        assertTrue(!banner.isCanLoop && !banner.isPointViewVisible)
        button.performClick()
        val next = started(guide)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Checks only the CLEAR_TOP bit and ignores any other flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun hostAnswersVersionFirstInstallAndLocation() {
        val a = host(BaseActivity::class.java, "30.2741,120.1551,杭州市,西湖区,文三路").get()
        // single() requires exactly one answer to each event.
        val version = fire("getAppVersion").single()
        assertEquals("android 1.0.5 5", "${version["platform"]} ${version["version"]} ${version["versionCode"]}")
        assertEquals(false, fire("getFirstInstall").single()["firstInstall"])
        // setFirstInstall answers true, and a later host still reads true, so the flag is stored.
        assertEquals(true, fire("setFirstInstall").single()["firstInstall"])
        // storage permissions are asked for, and the screen stays open under their dialog
        assertTrue(!a.isFinishing)
        // A new host without a location, built to read the stored flag back.
        host(BaseActivity::class.java)
        assertEquals(true, fire("getFirstInstall").single()["firstInstall"])
        // getLocation needs the property and the permission, so this host is built with them.
        val here = host(BaseActivity::class.java, "30.2741,120.1551,杭州市,西湖区,文三路").let { fire("getLocation").single() }
        assertEquals("30.2741 120.1551 杭州市", "${here["latitude"]} ${here["longitude"]} ${here["city"]}")
        // Only checks that the key is present, not its value.
        assertTrue(fire("isOpenLocation").single().has("isOpen"))
    }

    @Test
    fun hostOpensTheScreensTheMiniProgramAsksFor() {
        val a = host(BaseActivity::class.java).get()
        // Coordinates arrive as strings and reach the intent as doubles, so "30.27" becomes 30.27.
        fire("openMapView", """{"latitude":"30.27","longitude":"120.15","storeName":"西湖店","pageTitle":"门店"}""")
        started(a)!!.let {
            assertEquals(MapActivity::class.java.name, it.component!!.className)
            assertEquals("西湖店 30.27", "${it.getStringExtra("storeName")} ${it.getDoubleExtra("latitude", 0.0)}")
        }
        // A latitude of -1 is refused with the toast checked below.
        fire("openMapView", """{"latitude":"-1","longitude":"120.15","storeName":"x"}""")
        assertEquals("位置信息有误", ShadowToast.getTextOfLatestToast())
        fire("shareImg", """{"image":["http://127.0.0.1/a.png"],"nickName":"小明","type":"1"}""")
        started(a)!!.let {
            assertEquals(ShareActivity::class.java.name, it.component!!.className)
            assertEquals(listOf("http://127.0.0.1/a.png"), it.getStringArrayListExtra("imageList"))
        }
        // An empty image list starts nothing.
        fire("shareImg", """{"image":[]}""")
        assertNull(started(a))
        fire("chooseAddress", """{"city":"杭州市","address":"文三路"}""")
        assertEquals(SelectAddressActivity::class.java.name, started(a)!!.component!!.className)
        fire("openWebView", """{"url":"https://example.com/x"}""")
        assertEquals("https://example.com/x", started(a)!!.dataString)
        fire("makePhoneCall", """{"phone":"10086"}""")
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(a)!!.action)
        fire("openMp", """{"msg":{"userName":"gh_1","path":"pages/index"}}""")
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun goPayOpensTheCashierWhichAnswersUnpaid() {
        val a = host(BaseActivity::class.java).get()
        // Keeps the event's handle, so answers that arrive later can still be read.
        val answer = sdk.fireEvent("goPay", """{"payId":"PAY-unknown","cashierToken":"none"}""")
        val intent = started(a)!!
        assertEquals("com.lanrotor.gpaysdk.view.ui.GPayInitActivity", intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val cashier = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        // Stops at the first answer or when the cashier closes; the 300 ms after that give a late
        // answer time to arrive.
        TestEnv.waitUntil { answer.answers.isNotEmpty() || cashier.get().isFinishing }
        TestEnv.waitFor(300)
        val status = answer.answers.map { JSONObject(it.toString()).getString("status") }
        // There must be at least one answer and none of them success; the failure message lists
        // the statuses.
        assertTrue(status.toString(), status.isNotEmpty() && PayStatus.SUCCESS !in status)
    }

    @Test
    fun chatAndPushFollowTheMiniProgramsLogin() {
        host(BaseActivity::class.java)
        fire("loginOrOutEMC", """{"type":"login","phone":"13900000000"}""")
        // Logging in sets both the push account and the chat user to the phone.
        assertEquals("13900000000", App.pushService.account)
        assertEquals("13900000000", EMClient.getInstance().currentUser)
        fire("sendIMMessage", """{"type":"txt","to":"kefu","msg":"你好"}""")
        EMClient.getInstance().chatManager().sentMessages.last().let {
            assertEquals("TXT kefu 你好", "${it.type} ${it.to} ${it.text}")
            assertEquals(EMMessage.Type.TXT, it.type)
        }
        fire("loginOrOutEMC", """{"type":"logout"}""")
        // Logging out clears both of them.
        assertNull(App.pushService.account)
        assertNull(EMClient.getInstance().currentUser)
    }
}
