/*
 * Drives the app under Robolectric against the in-process server from TestEnv, checking the news
 * page's like counter, the contract page's URL and the share paths that end in a WeChat activity
 * start. Each UI test first calls start, which logs a user in, presets the stored user and
 * restarts the process before building MainActivity, so page state comes from the server and not
 * from an earlier test. Likes are checked twice, on screen and through count, which asks the
 * server itself. A share test must call installWeChat before sharing, because weChatIntent returns
 * only a started activity whose package is WeChat's and waits until one appears.
 */
package com.jallaza.zallezo.subscription

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jallaza.zallezo.subscription.second.ui.fragment.WebViewFragment
import com.zallezo.lib.share.ShareError
import com.zallezo.lib.share.ShareListener
import com.zallezo.lib.share.SharePlatform
import com.zallezo.lib.share.ZALLEZOShare
import com.zallezo.lib.share.data.ImageObject
import com.zallezo.lib.share.data.ProgramObject
import com.zallezo.lib.share.data.TextObject
import com.zallezo.lib.share.data.WebObject
import com.zallezo.subscription.common.second.data.H5ShareData
import com.zallezo.subscription.common.second.ktx.getContractUrlByTK
import com.zallezo.subscription.common.second.ui.WebViewActivity
import com.zallezo.subscription.common.second.utils.ShareUtil
import com.zallezo.subscription.common.second.widget.DittoShareDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Web pages: the news page with its likes and share, contract pages, and sharing to WeChat. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewsShareTest {
    /**
     * A getter, so each use reads TestEnv.server afresh instead of keeping the value it had when
     * the test instance was made.
     */
    private val server get() = TestEnv.server
    private val http = OkHttpClient()
    private val pkg = TestEnv.PKG
    private lateinit var activity: MainActivity

    /**
     * Posts JSON to a path under the server's base URL and returns the raw reply. The
     * Authorization header is added only when a token is given, so count queries without one. The
     * body!! fails the test with a NullPointerException if the reply has no body.
     */
    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(server.baseUrl + path).post(json.toRequestBody("application/json".toMediaType()))
        token?.let { req.header("Authorization", it) }
        return http.newCall(req.build()).execute().body!!.string()
    }

    /** Logs [phone] in on the server; the user's JSON, token included. */
    private fun login(phone: String): String {
        // TestEnv.login gives the user's JSON object, which OrderConfirmTest reads "token" from.
        // It is turned into text here so start can store it as the preset user and the likes test
        // can parse the token back out.
        return TestEnv.login(phone).toString()
    }

    /**
     * Asks for the count without a token and reads body.count. For example, a reply of
     * {"body":{"count":5}} gives 5.
     */
    private fun count(newsId: String) = JsonParser.parseString(post("phone/newsLikeRecord/action/queryCount",
        """{"params":{"newsId":"$newsId"}}""")).asJsonObject["body"].asJsonObject["count"].asInt

    /**
     * The order matters: the login must exist on the server before it is preset, and the process
     * is restarted before the activity is built. With a null phone, the app starts with no stored
     * user.
     */
    private fun start(phone: String?) {
        val user = phone?.let { login(it) }
        // listOfNotNull drops the pair when phone is null, so presetReturningUser gets no pairs at
        // all rather than a null user.
        TestEnv.presetReturningUser(*listOfNotNull(user?.let { "userInFo" to it }).toTypedArray())
        TestEnv.newProcess(user)
        // Touches the lazily loaded application, so it exists after newProcess and before
        // MainActivity is built.
        RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.waitFor(200)
    }

    /** Makes WeChat look installed, so the SDK hands the message to it (an activity start). */
    private fun installWeChat() = shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
        // Sets the package name both on the PackageInfo and on its ApplicationInfo.
        packageName = "com.tencent.mm"; applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" } })

    /** The next activity started for WeChat, waiting for the share's background work. */
    private fun weChatIntent(): android.content.Intent {
        // nextStartedActivity removes each intent it returns, so activities started for other
        // packages are thrown away while polling.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: android.content.Intent? = null
        TestEnv.waitUntil { intent = app.nextStartedActivity?.takeIf { it.component?.packageName == "com.tencent.mm" }; intent != null }
        // Safe to force once waitUntil has returned with its condition true.
        return intent!!
    }

    @Test
    fun readANewsCardLikeItAndShareIt() {
        start("13866660001")
        val list = activity.findViewById<RecyclerView>(com.jallaza.zallezo.subscription.bizhome.R.id.rvCms)
        // Waits for more than one item, because position 1 is clicked next.
        TestEnv.waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestEnv.waitFor(300)
        // The web page is the primary navigation fragment inside the nav host in
        // subscription_fragment.
        val page = activity.supportFragmentManager.findFragmentById(R.id.subscription_fragment)!!
            .childFragmentManager.primaryNavigationFragment as WebViewFragment
        val newsId = (list.adapter as com.jallaza.zallezo.subscription.bizhome.adapter.HomeCardMultiAdapter).data[0].newsId
        assertEquals("https://web.example/consultdetail?id=$newsId&mode=dark", shadowOf(page.binding.webView).lastLoadedUrl)
        val zan = page.binding.tvZan
        // Uses the server's current count as the baseline, so likes left by other tests don't
        // matter.
        val before = count(newsId)
        TestEnv.waitUntil { zan.text.toString() == "$before" }
        page.binding.imgZan.performClick()
        TestEnv.waitUntil { zan.text.toString() == "${before + 1}" }
        assertEquals(before + 1, count(newsId))
        TestEnv.waitFor(900)
        // A second tap on the same member's like takes it back, so both the label and the server
        // count return to before.
        page.binding.imgZan.performClick()
        TestEnv.waitUntil { zan.text.toString() == "$before" }
        assertEquals(before, count(newsId))

        installWeChat()
        page.binding.imgShare.performClick()
        TestEnv.waitFor(100)
        // conWechat in the share dialog picks WeChat friends as the target.
        page.shareDialog!!.requireView().findViewById<View>(R.id.conWechat).performClick()
        // The SDK puts the web page's URL into this intent extra, and it must equal the page's own
        // jump URL.
        assertEquals(page.webJumpData!!.jumpUrl, weChatIntent().getStringExtra("_wxwebpageobject_webpageUrl"))
    }

    @Test
    fun loginPageAgreementOpensTheContractPage() {
        // Starts with no user, so the login page's agreement link is reachable.
        start(null)
        activity.findViewById<View>(com.jallaza.zallezo.subscription.second.R.id.conNormalSubs).performClick()
        TestEnv.waitFor(300)
        activity.findViewById<View>(com.jallaza.zallezo.subscription.bizmine.R.id.tvAgreement).performClick()
        // Robolectric only records the start, so the test builds the WebViewActivity itself from
        // that intent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The WebView is added at runtime as the first child of webContainer.
        val web = page.findViewById<android.view.ViewGroup>(R.id.webContainer).getChildAt(0) as WebView
        assertEquals("https://contract-web.example/policy/TK001?token=YOUR_CONTRACT_TOKEN&mode=dark", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun h5ShareDialogSendsTheLinkToWeChatMoments() {
        // A bare FragmentActivity hosts the dialog, without MainActivity or a login.
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        installWeChat()
        val data = H5ShareData("标题", "描述", "https://web.example/h5", "", 3)
        val dialog = DittoShareDialog().setData(data, object : DittoShareDialog.OnListener {
            // Type 1 goes to shareWechat and every other type goes to sharePyq. Tapping conPyq
            // must take the second branch, as the scene extra checked below shows.
            override fun onShare(type: Int) = if (type == 1) ShareUtil.shareWechat(host, data) else ShareUtil.sharePyq(host, data)
            override fun onDestroy() {}
        })
        dialog.show(host.supportFragmentManager, "share")
        TestEnv.waitFor(100)
        dialog.requireView().findViewById<View>(R.id.conPyq).performClick()
        val wx = weChatIntent()
        assertEquals("https://web.example/h5", wx.getStringExtra("_wxwebpageobject_webpageUrl"))
        assertEquals(1, wx.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1)) // Moments
    }

    /** What the share library answers: a bad payload, WeChat missing, the clipboard, a local image, a mini-program. */
    @Test
    fun shareChecksItsPayloadAndReportsWeChatMissing() {
        val app = RuntimeEnvironment.getApplication()
        // Kept synchronized because errors may be added from the share's background work while
        // waitUntil reads the size.
        val errors = java.util.Collections.synchronizedList(mutableListOf<ShareError>())
        // Becomes true on the first onSuccess from any share.
        var copied = false
        val listener = object : ShareListener {
            override fun onStart() {}
            override fun onSuccess() { copied = true }
            override fun onCancel() {}
            override fun onError(error: ShareError) { errors += error }
        }
        fun share(p: SharePlatform) = ZALLEZOShare(app).setPlatform(p).setShareListener(listener)
        // An empty web URL is refused with code 0.
        share(SharePlatform.WECHAT).withWeb(WebObject("")).share()
        TestEnv.waitUntil { errors.size == 1 }
        // This must run before installWeChat. With WeChat absent, the Moments share fails with
        // code -1.
        share(SharePlatform.WECHAT_MOMENT).withWeb(WebObject("https://web.example/a")).share()
        TestEnv.waitUntil { errors.size == 2 }
        // The pairs are compared in order of arrival as code to message.
        assertEquals(listOf(0 to "必要参数不正确", -1 to "未安装"), errors.map { it.code to it.message })
        // The TXT platform copies the text to the clipboard and reports success.
        share(SharePlatform.TXT).withText(TextObject("复制我")).share()
        TestEnv.waitUntil { copied }
        assertEquals("复制我", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
        installWeChat()
        // The 8×8 bitmap reaches WeChat as a content URI from the app's sharefileprovider, not as
        // a file path.
        val image = ImageObject(app, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        share(SharePlatform.WECHAT).withImage(image).share()
        assertTrue(weChatIntent().getStringExtra("_wximageobject_imagePath")!!.startsWith("content://$pkg.sharefileprovider/"))
        // The mini-program share reuses the same image as its thumbnail. WeChat receives "gh_1" as
        // the mini-program's user name.
        share(SharePlatform.WECHAT).withWeChatProgram(ProgramObject("https://web.example/p", "gh_1", "pages/a").also { it.setThumb(image) }).share()
        assertEquals("gh_1", weChatIntent().getStringExtra("_wxminiprogram_username"))
    }

    @Test
    fun contractUrlsCarryTokenAndModeOnTheStoredBase() {
        TestEnv.preset("ZSContractURL" to "https://c.example/")
        RuntimeEnvironment.getApplication()
        assertEquals("https://c.example/policy/TK008?token=YOUR_CONTRACT_TOKEN&mode=dark", getContractUrlByTK("TK008"))
    }

    /** Likes are per member: one each, a second like and an unlike without a like are refused. */
    @Test
    fun likesArePerMemberAndTheCountFollowsThem() {
        // Logs in two different members and keeps only their tokens.
        val (a, b) = listOf("13866660002", "13866660003").map { JsonParser.parseString(login(it)).asJsonObject["token"].asString }
        // Unlike count, this body is not wrapped in "params".
        val like = """{"newsId":"N1021"}"""
        val before = count("N1021")
        // Each reply becomes its code followed by whether body is a JSON object, so code "0" with
        // no body object reads "0false". The steps are: a likes, b likes, a likes again (refused),
        // a cancels, a cancels again (refused), b queries its own like.
        val codes = listOf(a to "", b to "", a to "", a to "cancel/", a to "cancel/", b to "action/queryOne/").map { (t, path) ->
            JsonParser.parseString(post("phone/newsLikeRecord/$path", like, t)).asJsonObject.let { it["code"].asString + (it["body"]?.isJsonObject ?: false) }
        }
        assertEquals(listOf("0false", "0false", "400false", "0false", "400false", "0true"), codes)
        // a's like was taken back and b's stayed, so the count is one more than before.
        assertEquals(before + 1, count("N1021"))
        // A plain GET without a token reads the news item itself.
        val news = http.newCall(Request.Builder().url(server.baseUrl + "phone/news/N1021").build()).execute().body!!.string()
        assertEquals("N1021", JsonParser.parseString(news).asJsonObject["body"].asJsonObject["id"].asString)
    }
}
