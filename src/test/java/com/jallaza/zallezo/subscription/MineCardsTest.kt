/*
 * Exercises the mine tab's card pack, certificates, emergency contact and invoice titles through
 * the UI, and calls the matching server endpoints and the masking and ID-check helpers directly.
 * start logs a user in, keeps the token for direct HTTP calls through post, launches MainActivity
 * and waits until the mine tab shows the user's nickname. UI steps go through v, tap and tapText,
 * which search the topmost showing dialog before the activity, and through open, which taps and
 * then waits for a navigation destination. Effects are checked on TestEnv's server state. The
 * phone number chooses the server's user, and some numbers come with cards, certificates or
 * contacts already on the server.
 */
package com.jallaza.zallezo.subscription

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonParser
import com.jallaza.zallezo.subscription.bizmine.ui.adapter.CardHistoryListAdapter
import com.jallaza.zallezo.subscription.bizmine.utils.IDCardPhoneCheckUtil
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.utils.SensitiveInfoUtils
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
import org.robolectric.shadows.ShadowToast
import stubs.server.User
import stubs.server.md5Upper
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import com.jallaza.zallezo.subscription.bizmine.R as MR

/** The mine tab's card pack, certificates, emergency contact and invoice titles. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MineCardsTest {
    private val server get() = TestEnv.server
    /**
     * One client for the calls that go to the server directly, bypassing the app.
     */
    private val http = OkHttpClient()
    private lateinit var activity: MainActivity
    private lateinit var user: User
    /**
     * Set by start from the login reply and sent as the Authorization header; it is empty until
     * then.
     */
    private var token = ""

    /**
     * Posts to a path under the server's base URL and parses the reply body as a JSON object; it
     * throws on an empty body or on JSON that is not an object.
     */
    private fun post(path: String, body: okhttp3.RequestBody) = JsonParser.parseString(http.newCall(Request.Builder()
        .url(server.baseUrl + path).header("Authorization", token).post(body).build()).execute().body!!.string()).asJsonObject

    private fun json(s: String) = s.toRequestBody("application/json".toMediaType())

    /** Logs [phone] in on the server, starts the app as that user and opens the mine tab. */
    private fun start(phone: String) {
        val body = TestEnv.login(phone)
        token = body.asJsonObject["token"].asString
        user = server.state.usersByPhone[phone]!!
        TestEnv.presetReturningUser("userInFo" to body.toString())
        TestEnv.newProcess(body.toString())
        RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.waitFor(200)
        tap(R.id.menu_four)
        // The nickname showing in tvName means the mine tab has loaded this user's profile; an
        // absent view reads as empty text.
        TestEnv.waitUntil { (activity.findViewById<TextView>(MR.id.tvName)?.text ?: "") == user.nickName }
    }

    private fun open(id: Int, page: String) {
        tap(id)
        // Returns once the page is current; the extra 500 ms then lets its first load run.
        TestEnv.waitUntil { Navigation.findNavController(activity, R.id.subscription_fragment).currentDestination?.id == NavigatorCompatUtils.toNavIdRes(page) }
        TestEnv.waitFor(500)
    }

    private fun <T : View> v(id: Int): T {
        // A showing dialog on top wins when it holds the id; otherwise the activity is searched,
        // which can still return null.
        val dialogView = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<T>(id)
        return dialogView ?: activity.findViewById(id)
    }

    private fun text(id: Int) = v<TextView>(id).text.toString()

    private fun tap(id: Int) {
        v<View>(id).performClick()
        // Each click is followed by 900 ms, so that the next tap is not swallowed as a repeat and
        // the page or dialog it opens can appear.
        TestEnv.waitFor(900)
    }

    private fun tapText(text: String) {
        // Depth-first search for a TextView whose text equals the given text exactly; the first
        // match in child order wins.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (0 until ((v as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { find((v as ViewGroup).getChildAt(it)) }
        // Searches only the topmost showing dialog, and throws when no dialog is showing or
        // nothing matches.
        find(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView)!!.performClick()
        TestEnv.waitFor(900)
    }

    /** The photo [id]: the media permission the first time, then the album answers with one picture. */
    private fun pickPhoto(id: Int, first: Boolean) {
        tap(id)
        // Only the first pick goes through the rationale dialog and the system grant; later picks
        // find the permission already held.
        if (first) {
            tapText("去允许")
            val asked = shadowOf(activity).lastRequestedPermission!!
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
            // The reply has the shape the system sends: the asked permission names, plus one
            // PERMISSION_GRANTED per name.
            val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            // Activity.dispatchRequestPermissionsResult is not public, so it is called by
            // reflection to deliver the grant to the activity as the system would.
            Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
                .apply { isAccessible = true }.invoke(activity, asked.requestCode, answer)
            TestEnv.waitFor(300)
        }
        tapText("从相册选择")
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        // A plain 60×40 PNG is written per view id, so each of the four pictures is a separate
        // file.
        val picture = File(activity.cacheDir, "card$id.png").also { ImageIO.write(BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", it) }
        // Answers the album request with RESULT_OK and the file's Uri; the 1500 ms wait then lets
        // the upload and what follows it finish.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        TestEnv.waitFor(1500)
    }

    /**
     * Counts the adapter's data whether or not the rows are laid out; the cast throws for any
     * other adapter.
     */
    private fun rows(id: Int) = (v<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data.size

    @Test
    fun theCardPackCountsListsAndRedeemsACode() {
        start("13900000000")
        open(MR.id.tvMyCard, "MineCardFragment")
        // The tab layout's first child holds the five tabs, and each tab's tvCount text is read in
        // order.
        val counts = { (0..4).map { (v<ViewGroup>(MR.id.tabLayout).getChildAt(0) as ViewGroup).getChildAt(it).findViewById<TextView>(MR.id.tvCount).text.toString() } }
        TestEnv.waitUntil { counts() == listOf("3", "1", "1", "1", "0") }
        TestEnv.waitUntil { rows(MR.id.rlvCard) == 3 }
        v<TextView>(MR.id.etInput).text = "WELCOME100"
        tap(MR.id.vExchange)
        // A successful redemption opens a dialog that holds tv_gift, and its rv_ticket lists what
        // was received.
        TestEnv.waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(MR.id.tv_gift) != null } }
        assertEquals(1, rows(MR.id.rv_ticket))
        tap(MR.id.iv_close)
        // Closing the dialog leaves the list with one more card: 3 → 4.
        TestEnv.waitUntil { rows(MR.id.rlvCard) == 4 }
    }

    @Test
    fun usedAndExpiredCardsAreListed() {
        start("13900000000")
        open(MR.id.tvMyCard, "MineCardFragment")
        open(MR.id.tvCheckHistory, "CardHistoryFragment")
        // Collects every RecyclerView in the tree, because the history list is recognised by its
        // adapter type rather than looked up by id.
        fun lists(v: View): List<RecyclerView> = if (v is RecyclerView) listOf(v)
            else (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { lists((v as ViewGroup).getChildAt(it)) }
        TestEnv.waitUntil { lists(activity.window.decorView).any { (it.adapter as? CardHistoryListAdapter)?.data?.size == 2 } }
    }

    @Test
    fun realNameVerificationFillsFromPhotosAndSubmits() {
        start("13966660001")
        open(MR.id.tvMineIdCard, "AddCertificatesFragment")
        open(MR.id.addCard, "CertificatesFragment")
        // Passes true only for the first picture, since that pick is the one that asks for the
        // media permission.
        pickPhoto(MR.id.iv_certi_positive, true)
        // Picking the front photo fills the name and ID number fields by itself; the test waits
        // for those values.
        TestEnv.waitUntil { text(MR.id.et_real_name) == "李佳" && text(MR.id.et_card_no) == "310104199208152463" }
        pickPhoto(MR.id.iv_certi_back, false)
        pickPhoto(MR.id.iv_drive_positive, false)
        pickPhoto(MR.id.iv_drive_back, false)
        TestEnv.waitUntil { text(MR.id.et_driver_dang) == "310100654321" }
        v<TextView>(MR.id.et_em_name).text = "王五"
        v<TextView>(MR.id.et_em_phone).text = "13700001111"
        // Opening the relationship picker and confirming straight away keeps its preselected
        // choice, which the assertion below checks.
        tap(MR.id.tv_relationship)
        tap(MR.id.tvConfirm)
        assertEquals("亲属", text(MR.id.tv_relationship))
        open(MR.id.tvSubscription, "MyIdCardFragment")
        // After submitting, both the identity state and the driving-licence state read success.
        TestEnv.waitUntil { text(MR.id.tv_checked) == "认证成功" && text(MR.id.tv_drive_checked) == "认证成功" }
        assertEquals(1, user.isRealName)
        // The contact is stored on the server under the user's vipCode.
        assertEquals("13700001111", server.state.mineCards.contacts[user.vipCode]!!.phone)
    }

    @Test
    fun myCertificatesShowTheStateAndMaskedDetails() {
        start("13900000000")
        open(MR.id.tvMineIdCard, "MyIdCardFragment")
        // The ID number keeps its first 8 and last 2 of 18 characters, with 8 stars between them.
        TestEnv.waitUntil { text(MR.id.tv_card_id) == "11010519********39" }
        assertEquals("*晓明", text(MR.id.tv_name))
        assertEquals("认证成功", text(MR.id.tv_checked))
        val phone = server.state.mineCards.contacts[user.vipCode]!!.phone
        // The contact phone keeps 5 leading and 2 trailing digits around four stars; it is read
        // from the server, so the check follows whatever number is stored.
        TestEnv.waitUntil { text(MR.id.tv_en_phone) == phone.take(5) + "****" + phone.takeLast(2) }
    }

    @Test
    fun theDrivingLicenceIsUploadedAgainAndTheContactEdited() {
        start("13900000000")
        open(MR.id.tvMineIdCard, "MyIdCardFragment")
        // This seeded member starts with a failed driving-licence state, which is what offers the
        // recheck row.
        TestEnv.waitUntil { text(MR.id.tv_drive_checked) == "认证失败" }
        open(MR.id.ll_recheck, "IdCardReLoadFragment")
        v<TextView>(MR.id.et_driver_id).text = "110105199003071239"
        open(MR.id.tvSubscription, "MyIdCardFragment")
        TestEnv.waitUntil { text(MR.id.tv_drive_checked) == "认证成功" }
        open(MR.id.ivEnterConnect, "EmergencyContactFragment")
        // Seven digits are refused on submit with a toast, and the page stays open; only the
        // corrected number reaches the server.
        v<TextView>(MR.id.et_em_phone).text = "1380013"
        tap(MR.id.tvSubscription)
        assertEquals("请填写正确手机号", ShadowToast.getTextOfLatestToast())
        v<TextView>(MR.id.et_em_phone).text = "13800139999"
        open(MR.id.tvSubscription, "MyIdCardFragment")
        assertEquals("13800139999", server.state.mineCards.contacts[user.vipCode]!!.phone)
    }

    @Test
    fun aMemberWithoutAnEmergencyContactAddsOne() {
        start("13900000000")
        // The contact is removed on the server, under its lock, before the page loads, so the page
        // starts without one.
        synchronized(server.state) { server.state.mineCards.contacts.remove(user.vipCode) }
        open(MR.id.tvMineIdCard, "MyIdCardFragment")
        TestEnv.waitUntil { text(MR.id.tv_checked) == "认证成功" }
        open(MR.id.ivEnterConnect, "EmergencyContactFragment")
        v<TextView>(MR.id.et_em_name).text = "王五"
        v<TextView>(MR.id.et_em_phone).text = "13700002222"
        // The relationship row is clicked inside the current navigation page's own view, rather
        // than at the first view with that id anywhere in the activity.
        activity.supportFragmentManager.findFragmentById(R.id.subscription_fragment)!!.childFragmentManager.primaryNavigationFragment!!
            .requireView().findViewById<View>(MR.id.tv_relationship).performClick()
        TestEnv.waitFor(900)
        tap(MR.id.tvConfirm)
        open(MR.id.tvSubscription, "MyIdCardFragment")
        assertEquals("13700002222", server.state.mineCards.contacts[user.vipCode]!!.phone)
    }

    @Test
    fun invoiceTitlesAreCreatedModifiedAndDeleted() {
        start("13966660002")
        open(MR.id.tvInvoice, "ReceiptInfoFragment")
        open(MR.id.tvAdd, "ReceiptCreateFragment")
        // Submitting the empty form shows the company-name message first.
        tap(MR.id.tv_add)
        assertEquals("请填入公司全称", ShadowToast.getTextOfLatestToast())
        val form = listOf(MR.id.et_company_name to "上海测试有限公司", MR.id.et_taxpayer_number to "91310000TEST0001",
            MR.id.et_accounts_bank to "工商银行", MR.id.et_bank_account to "6222000011112222",
            MR.id.et_address to "上海市浦东新区1号", MR.id.et_phone_number to "021-66668888")
        // The six fields are written straight into the views before submitting.
        form.forEach { (id, value) -> v<TextView>(id).text = value }
        open(MR.id.tv_add, "ReceiptInfoFragment")
        TestEnv.waitUntil { rows(MR.id.rvReceipt) == 1 }
        // Read from the server on each call; a user with no entry counts as an empty list.
        val invoices = { server.state.mineCards.invoices[user.vipCode].orEmpty() }
        // Clicks the edit icon of the first child row, which here is the only row.
        val edit = { v<RecyclerView>(MR.id.rvReceipt).getChildAt(0).findViewById<View>(MR.id.iv_edit).performClick(); TestEnv.waitFor(900) }
        edit()
        v<TextView>(MR.id.et_company_name).text = "上海测试股份有限公司"
        open(MR.id.tv_add, "ReceiptInfoFragment")
        // single() also fails if the edit created a second title instead of changing the first.
        TestEnv.waitUntil { invoices().single().companyName == "上海测试股份有限公司" }
        edit()
        open(MR.id.tv_delete, "ReceiptInfoFragment")
        // Deleting empties both the server's titles and the shown list.
        TestEnv.waitUntil { invoices().isEmpty() && rows(MR.id.rvReceipt) == 0 }
    }

    @Test
    fun idNumbersAndMobilesAreChecked() {
        assertTrue(IDCardPhoneCheckUtil.isIDNumber("110105199003071239"))
        // The second accepted number is built from two parts. Each refused number differs from the
        // first by one digit: the last one, or one in the middle.
        assertTrue(IDCardPhoneCheckUtil.isIDNumber("31010419920815246" + "3"))
        assertFalse(IDCardPhoneCheckUtil.isIDNumber("110105199003071230"))
        assertFalse(IDCardPhoneCheckUtil.isIDNumber("110105199013071239"))
        assertFalse(IDCardPhoneCheckUtil.isIDNumber(null))
        assertTrue(IDCardPhoneCheckUtil.isMobile("13800138000"))
        // Mobiles are refused for a different second digit, or for one digit too few.
        assertFalse(IDCardPhoneCheckUtil.isMobile("12800138000"))
        assertFalse(IDCardPhoneCheckUtil.isMobile("1380013800"))
    }

    @Test
    fun anExchangeCodeTurnsIntoCardsOnce() {
        start("13966660003")
        // The code is sent as md5Upper of its text under exchangeCodeIndex, not in plain form.
        val receive = { code: String -> post("phone/exchangeCode/action/receive", json("""{"exchangeCodeIndex":"${md5Upper(code)}"}""")) }
        // An unknown code is refused with 10031.
        assertEquals("10031", receive("NOSUCHCODE")["code"].asString)
        val first = receive("ZX2026GIFT")
        assertEquals("0", first["code"].asString)
        // One code gives two cards, listed in body.
        assertEquals(2, first["body"].asJsonArray.size())
        // A second redemption is refused with 10032 and adds nothing: the user still has exactly
        // two coupons.
        assertEquals("10032", receive("ZX2026GIFT")["code"].asString)
        assertEquals(2, server.state.mineCards.coupons.count { it.vipCode == user.vipCode })
    }

    @Test
    fun sensitiveFieldsAreMasked() {
        // Names keep only their last two characters: one star for a three-character name, two
        // stars for a four-character one.
        assertEquals("*晓明", SensitiveInfoUtils.zallezoName("张晓明"))
        assertEquals("**娜娜", SensitiveInfoUtils.zallezoName("欧阳娜娜"))
        // ID numbers keep 8 leading and 2 trailing characters, the 12-digit number keeps 3 and 5,
        // and the phone keeps 5 and 2; each hidden character becomes one star.
        assertEquals("11010519********39", SensitiveInfoUtils.zallezoIdCardNum("110105199003071239"))
        assertEquals("110****23456", SensitiveInfoUtils.zallezoDANumber("110100123456"))
        assertEquals("13800****00", SensitiveInfoUtils.zallezoFixedPhone("13800138000"))
        // null gives an empty string rather than throwing.
        assertEquals("", SensitiveInfoUtils.zallezoName(null))
    }

    @Test
    fun anInvoiceTitleLeftEmptyIsRefused() {
        start("13966660004")
        // A company name of spaces only counts as empty, even though every other field is filled.
        val reply = post("phone/vipInvoice/", json("""{"companyName":"  ","taxpayerNumber":"9131","openingBank":"b","openingBankAccount":"1","address":"a","telephone":"1"}"""))
        assertEquals("10060", reply["code"].asString)
        assertEquals("请填入公司全称", reply["msg"].asString)
        // No title is stored; a user with no entry at all also passes.
        assertTrue(server.state.mineCards.invoices[user.vipCode].isNullOrEmpty())
    }
}
