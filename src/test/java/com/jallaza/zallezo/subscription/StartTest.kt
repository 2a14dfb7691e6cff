/*
 * Checks the app's first moments with a lazily created application. Tests preset storage through
 * TestEnv before their first getApplication() call, because that call is what creates the app.
 * They then assert on started intents, stored flags and shown dialogs. Whether SDKs started is
 * judged only by log lines under the tags that sdkLogs() keeps, so no such line means no SDK
 * started. Flags are read back through SpUtil, from the same storage that preset writes.
 */
package com.jallaza.zallezo.subscription

import android.widget.TextView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.zallezo.utils.SpUtil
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The start: application set-up, splash, first-run guide and the consent dialogs. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {

    /**
     * Keeps only the log lines under the three tags that show SDKs starting.
     */
    private fun sdkLogs() = ShadowLog.getLogs().filter { it.tag in setOf("CrashReport", "SensorsDataAPI", "SDKInitializer") }

    @Test
    fun appStartsSdksOnlyAfterConsent() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is SubscriptionApp)
        // Once the application exists, the footer's no-more text is expected to equal the
        // refresh_001 string.
        assertEquals(app.getString(R.string.refresh_001), ClassicsFooter.REFRESH_FOOTER_NOTHING)
        assertTrue(sdkLogs().isEmpty())
    }

    @Test
    fun storedConsentStartsSdksWithTheApp() {
        // Must come before getApplication(), since under lazy loading that call creates the app
        // and reads the flag.
        TestEnv.preset("isAllowLicense" to true)
        RuntimeEnvironment.getApplication()
        val tags = sdkLogs().map { it.tag }.toSet()
        // All three tags must appear, not just some of them.
        assertEquals(setOf("CrashReport", "SensorsDataAPI", "SDKInitializer"), tags)
    }

    @Test
    fun splashOpensGuideOnFirstRunThenMain() {
        RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        // 2300 ms move both the real clock and the looper clock past the splash's delay.
        TestEnv.waitFor(2300)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun secondStartSkipsGuide() {
        // isFistIn is the key as the app spells it; false marks the guide as already seen.
        TestEnv.preset("isFistIn" to false)
        RuntimeEnvironment.getApplication()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        TestEnv.waitFor(2300)
        assertEquals(MainActivity::class.java.name, shadowOf(launch.get()).nextStartedActivity.component!!.className)
        assertTrue(launch.get().isFinishing)
    }

    @Test
    fun guideEnterStoresFirstRunDoneAndOpensMain() {
        RuntimeEnvironment.getApplication()
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val enter = guide.findViewById<TextView>(R.id.ly_experience_now)
        enter.performClick()
        // The default of true makes this fail if nothing was stored.
        assertEquals(false, SpUtil.decodeBoolean("isFistIn", true))
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)
    }

    /**
     * The latest dialog is the one opened last, so after each click it is the new dialog on top.
     */
    private fun dialogText(id: Int): TextView = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun agreeingStoresConsentAndStartsSdks() {
        RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals("隐私保护指引", dialogText(R.id.tv_title).text.toString())
        // The right button is the one that stores consent and starts the SDKs.
        dialogText(R.id.tv_right).performClick()
        assertEquals(true, SpUtil.decodeBoolean("isAllowLicense", false))
        // Three distinct tags, one for each SDK.
        assertEquals(3, sdkLogs().map { it.tag }.toSet().size)
    }

    @Test
    fun decliningOffersGuestModeWhichIsStored() {
        RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        dialogText(R.id.tv_left).performClick()
        // Idles the looper so the follow-up dialog, posted after the first one closes, is showing
        // before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("温馨提示", dialogText(R.id.tv_title).text.toString())
        // The left button again, this time on the follow-up dialog, picks guest mode.
        dialogText(R.id.tv_left).performClick()
        assertEquals(true, SpUtil.decodeBoolean("IS_GUEST", false))
        // decodeBoolean returns a nullable Boolean, hence the !!.
        assertFalse(SpUtil.decodeBoolean("isAllowLicense", false)!!)
        assertTrue(sdkLogs().isEmpty())
    }

    @Test
    fun consentStoredSkipsTheDialog() {
        TestEnv.preset("isAllowLicense" to true)
        RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Collects the titles of every dialog shown; other dialogs may appear, but the consent
        // dialog must not.
        val titles = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() }
        assertFalse(titles.toString(), "隐私保护指引" in titles)
    }
}
