/*
 * Covers the mine tab's settings page, the permission flow built on ZPermissions, the service
 * hotline and the order card for an unpaid order. It drives MainActivity through Robolectric
 * against TestEnv's server. start logs a phone in, keeps its token for direct HTTP calls, launches
 * the app and opens the mine tab, and openSettings then moves to the settings page. Every
 * permission request follows the same order: tapText on the app's rationale dialog, then
 * allowPermissions, which grants and delivers the system's answer to the activity. Results are
 * checked on the navigation destination, on the intents started and on the server's state, read
 * under its lock.
 */
package com.jallaza.zallezo.subscription

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.gson.JsonParser
import com.lanrotor.gpaysdk.view.ui.GPayInitActivity
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.subscription.common.second.ui.WebViewActivity
import com.zallezo.subscription.common.second.utils.UserUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import stubs.server.User
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import com.jallaza.zallezo.subscription.bizmine.R as MR

/** The mine tab's settings, permissions, hotline and in-progress order card. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MineSettingsTest {
    private val server get() = TestEnv.server
    /**
     * Used for the direct server call and to fetch the uploaded avatar.
     */
    private val http = OkHttpClient()
    private lateinit var activity: MainActivity
    private lateinit var user: User
    /**
     * Set from the login reply; sent as Authorization, and checked on the server after logout.
     */
    private var token = ""

    /** Logs [phone] in on the server, starts the app as that user and opens the mine tab. */
    private fun start(phone: String) {
        val json = TestEnv.login(phone)
        token = json.asJsonObject["token"].asString
        user = server.state.usersByPhone[phone]!!
        TestEnv.presetReturningUser("userInFo" to json.toString())
        TestEnv.newProcess(json.toString())
        RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.waitFor(200)
        tap(R.id.menu_four)
        // Returns once tvName shows this user's nickname, which means the mine tab has loaded the
        // profile.
        TestEnv.waitUntil { (activity.findViewById<TextView>(MR.id.tvName)?.text ?: "") == user.nickName }
    }

    private val nav get() = Navigation.findNavController(activity, R.id.subscription_fragment)
    /**
     * Compares the current destination with the nav id that the page name maps to.
     */
    private fun at(page: String) = nav.currentDestination?.id == NavigatorCompatUtils.toNavIdRes(page)

    /** Taps the view [id] of the activity or, when shown, of the top dialog; waits past the click debounce. */
    private fun tap(id: Int) {
        // Only the topmost showing dialog is searched before the activity.
        val dialogView = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<View>(id)
        (dialogView ?: activity.findViewById(id)).performClick()
        TestEnv.waitFor(900)
    }

    /** Taps the text [text] in the top dialog. */
    private fun tapText(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (0 until ((v as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { find((v as ViewGroup).getChildAt(it)) }
        // Throws when no dialog is showing or no TextView has that exact text.
        find(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView)!!.performClick()
        TestEnv.waitFor(900)
    }

    /** The system's permission dialog: the user allows what was asked. */
    private fun allowPermissions() {
        // Answers the latest request: every asked permission is first granted on the shadow
        // application, so later checks find it held.
        val asked = shadowOf(activity).lastRequestedPermission!!
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // The answer is delivered through Activity's non-public dispatchRequestPermissionsResult
        // by reflection, with the names and one PERMISSION_GRANTED each, as the system would
        // deliver it.
        Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, asked.requestCode, answer)
        TestEnv.waitFor(300)
    }

    private fun openSettings() {
        tap(MR.id.ivSetting)
        // Waits until SettingFragment is the current destination.
        TestEnv.waitUntil { at("SettingFragment") }
    }

    @Test
    fun theHotlineFromTheServerIsDialled() {
        start("13988880001")
        tap(MR.id.tvConnectService)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number comes from the server; the tap opens the dialer with ACTION_DIAL rather than
        // placing a call.
        assertEquals("tel:400-000-1234", dial.dataString)
    }

    @Test
    fun theNicknameAndTheAvatarAreSavedAndMineShowsThem() {
        start("13988880002")
        openSettings()
        tap(MR.id.llParent1)
        // The name is typed with spaces around it, and the saved name is the trimmed text.
        ShadowDialog.getLatestDialog().findViewById<TextView>(MR.id.etContent).text = " 新昵称 "
        tap(MR.id.tvAgree)
        // Read under the server's lock because the server updates this same user object.
        TestEnv.waitUntil { synchronized(server.state) { user.nickName } == "新昵称" }
        // the avatar: the media permission's rationale, the system's grant, then the album
        tap(MR.id.ivPic)
        tapText("去允许")
        allowPermissions()
        tapText("从相册选择")
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        // The album is opened with ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, pick.action)
        // A 40×20 picture is not square, so the check below shows that the stored avatar was made
        // square.
        val picture = File(activity.cacheDir, "picked.png").also { ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The new avatar URL lies under the server's oss/ path.
        TestEnv.waitUntil { synchronized(server.state) { user.headImg }.startsWith(server.baseUrl + "oss/") }
        val served = http.newCall(Request.Builder().url(user.headImg).build()).execute()
        // The served image is read back and must have equal width and height.
        assertTrue(ImageIO.read(served.body!!.byteStream()).let { it.width == it.height })
        // The app's cached user must also hold the new URL before the test leaves the page.
        TestEnv.waitUntil { UserUtil.user.headImg == user.headImg }
        activity.onBackPressedDispatcher.onBackPressed()
        TestEnv.waitUntil { at("MainFragment") }
        // Back on the main page, the saved nickname is shown.
        TestEnv.waitUntil { activity.findViewById<TextView>(MR.id.tvName).text == "新昵称" }
    }

    @Test
    fun anEmptyOrUnchangedNicknameIsNotSaved() {
        start("13988880003")
        val before = user.nickName
        openSettings()
        // A name of spaces and the current name are both tried, and neither changes what the
        // settings page shows.
        for (name in listOf("  ", before)) {
            tap(MR.id.llParent1)
            ShadowDialog.getLatestDialog().findViewById<TextView>(MR.id.etContent).text = name
            tap(MR.id.tvAgree)
            assertEquals(before, activity.findViewById<TextView>(MR.id.tvNikeName).text.toString())
        }
        assertEquals(before, user.nickName)
        // the server refuses an empty name too
        val put = http.newCall(Request.Builder().url(server.baseUrl + "phone/vip/").header("Authorization", token)
            .put("""{"vipCode":"${user.vipCode}","nickName":" "}""".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        // The server also refuses a blank nickname, with 10005, apart from the app's own check.
        assertEquals("10005", JsonParser.parseString(put).asJsonObject["code"].asString)
    }

    @Test
    fun theAgreementsOpenInTheWebPage() {
        start("13988880004")
        openSettings()
        // Pairs each settings row with text that its web address must contain.
        val rows = mapOf(MR.id.llAgreement to "policy/TK001", MR.id.llPolicy to "privacypolicyandterms",
            MR.id.llPersonManifest to "policy/TK008", MR.id.llPersonShare to "policy/TK012", MR.id.llCancellation to "writeoffrule")
        for ((row, page) in rows) {
            tap(row)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, started.component!!.className)
            // Some extra of the started WebViewActivity must contain the page text; on failure the
            // message lists all the extras.
            assertTrue(started.extras.toString(), started.extras!!.keySet().any { "${started.extras!!.get(it)}".contains(page) })
        }
    }

    @Test
    fun loggingOutClearsTheUserAndEndsTheToken() {
        start("13988880005")
        openSettings()
        tap(MR.id.tvLogout)
        // tvRight confirms the logout dialog.
        tap(MR.id.tvRight)
        TestEnv.waitUntil { at("MainFragment") }
        assertFalse(UserUtil.isLogin())
        // The server no longer knows the old token.
        TestEnv.waitUntil { synchronized(server.state) { server.state.tokens[token] == null } }
        // The mine tab shows the login prompt in place of a name.
        TestEnv.waitUntil { activity.findViewById<TextView>(MR.id.tvName).text == "立即登录 ›" }
    }

    @Test
    fun thePermissionPageShowsEachStateAndAsksForOne() {
        start("13988880006")
        openSettings()
        tap(MR.id.llParent4)
        TestEnv.waitUntil { at("AuthorityManagementFragment") }
        val camera = activity.findViewById<TextView>(MR.id.tvCamera)
        // On a fresh start the camera row shows the ungranted state.
        assertEquals("未授权", camera.text.toString())
        tap(MR.id.tvCamera)
        tapText("去允许")
        allowPermissions()
        // The system was asked for the camera permission.
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CAMERA))
        // After the grant, the row's text turns to the granted state.
        TestEnv.waitUntil { camera.text.toString() == "已授权" }
    }

    @Test
    fun zPermissionsExplainsWhyThenAsksTheSystem() {
        start("13988880007")
        // Filled by onGranted; stays null if no grant arrives.
        var granted: List<String>? = null
        ZPermissions.with(activity).permission(Manifest.permission.CAMERA).request(object : IPermissionCallback {
            override fun onGranted(permissions: List<String>, isPermanent: Boolean) { granted = permissions }
        })
        TestEnv.waitFor(300)
        // The rationale's confirm button is found by the library's own permission_confirm string.
        tapText(activity.getString(com.zallezo.sdk.zpermission.R.string.permission_confirm))
        allowPermissions()
        assertEquals(listOf(Manifest.permission.CAMERA), granted)
        // Back on the explanation refuses, as its cancel button does.
        var denied: List<String>? = null
        ZPermissions.with(activity).permission(Manifest.permission.CALL_PHONE).request(object : IPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {}
            override fun onDenied(permissions: List<String>, isPermanent: Boolean) { denied = permissions }
        })
        TestEnv.waitFor(300)
        // Presses back on the explanation dialog.
        ShadowDialog.getShownDialogs().last { it.isShowing }.onBackPressed()
        TestEnv.waitFor(300)
        // onDenied receives exactly the permission that was asked for.
        assertEquals(listOf(Manifest.permission.CALL_PHONE), denied)
    }

    @Test
    fun theUnpaidOrderCardAsksToPayAgainAndOpensItsPage() {
        start("13900000001")
        val order = user.orders.first()
        // This member's first order is unpaid, so the card's button offers payment.
        TestEnv.waitUntil { activity.findViewById<TextView>(MR.id.tvConnect)?.text == "去支付" }
        tap(MR.id.tvConnect)
        // Paying again creates a pay order on the server for the same subscriptionNo.
        TestEnv.waitUntil { synchronized(server.state) { server.state.payOrders.values.any { it.subscriptionNo == order.subscriptionNo } } }
        // The payment SDK's GPayInitActivity is then started.
        assertEquals(GPayInitActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tap(MR.id.conRoot)
        TestEnv.waitUntil { at("OrderInfoFragment") }
        // This page receives the order's detail id as a plain OrderId argument, whereas the
        // message list passes orderId inside the data JSON.
        assertEquals(order.detail["id"].asString, nav.currentBackStackEntry!!.arguments!!.getString("OrderId"))
    }
}
