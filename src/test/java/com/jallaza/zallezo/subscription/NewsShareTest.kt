package com.jallaza.zallezo.subscription

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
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
import com.zallezo.lib.share.data.TextObject
import com.zallezo.lib.share.data.WebObject
import com.zallezo.subscription.common.second.data.H5ShareData
import com.zallezo.subscription.common.second.ktx.getContractUrlByTK
import com.zallezo.subscription.common.second.ui.WebViewActivity
import com.zallezo.subscription.common.second.utils.ShareUtil
import com.zallezo.subscription.common.second.widget.DittoShareDialog
import com.zallezo.utils.SpUtil
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    private val server get() = TestEnv.server
    private val http = OkHttpClient()
    private lateinit var activity: MainActivity

    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(server.baseUrl + path).post(json.toRequestBody("application/json".toMediaType()))
        token?.let { req.header("Authorization", it) }
        return http.newCall(req.build()).execute().body!!.string()
    }

    /** Logs [phone] in on the server; the user's JSON, token included. */
    private fun login(phone: String): String {
        fun form(path: String, f: FormBody) = http.newCall(Request.Builder().url(server.baseUrl + path).post(f).build()).execute().body!!.string()
        form("phone/vip/getCaptcha", FormBody.Builder().add("phone", phone).build())
        val reply = form("phone/vip/login", FormBody.Builder().add("phone", phone).add("captchaCode", server.lastSmsCode(phone)!!).build())
        return JsonParser.parseString(reply).asJsonObject["body"].toString()
    }

    private fun count(newsId: String) = JsonParser.parseString(post("phone/newsLikeRecord/action/queryCount",
        """{"params":{"newsId":"$newsId"}}""")).asJsonObject["body"].asJsonObject["count"].asInt

    private fun start(phone: String) {
        val user = login(phone)
        TestEnv.presetReturningUser("userInFo" to user)
        TestEnv.newProcess(user)
        RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.waitFor(200)
    }

    /** Makes WeChat look installed, so the SDK hands the message to it (an activity start). */
    private fun installWeChat() {
        val info = PackageInfo().apply { packageName = "com.tencent.mm"; applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm"; enabled = true } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    /** The next activity started for WeChat, waiting for the share's background work. */
    private fun weChatIntent(): android.content.Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: android.content.Intent? = null
        TestEnv.waitUntil { intent = app.nextStartedActivity?.takeIf { it.component?.packageName == "com.tencent.mm" }; intent != null }
        return intent!!
    }

    @Test
    fun readANewsCardLikeItAndShareIt() {
        start("13866660001")
        val list = activity.findViewById<RecyclerView>(com.jallaza.zallezo.subscription.bizhome.R.id.rvCms)
        TestEnv.waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestEnv.waitFor(300)
        val page = activity.supportFragmentManager.findFragmentById(R.id.subscription_fragment)!!
            .childFragmentManager.primaryNavigationFragment as WebViewFragment
        val newsId = page.webJumpData!!.newsId!!
        val card = (list.adapter as com.jallaza.zallezo.subscription.bizhome.adapter.HomeCardMultiAdapter).data[0]
        assertEquals(card.newsId, newsId)
        assertEquals("https://web.example/consultdetail?id=$newsId&mode=dark", shadowOf(page.binding.webView).lastLoadedUrl)
        val zan = page.binding.tvZan
        val before = count(newsId)
        TestEnv.waitUntil { zan.text.toString() == "$before" }
        page.binding.imgZan.performClick()
        TestEnv.waitUntil { zan.text.toString() == "${before + 1}" }
        assertEquals(before + 1, count(newsId))
        TestEnv.waitFor(900)
        page.binding.imgZan.performClick()
        TestEnv.waitUntil { zan.text.toString() == "$before" }
        assertEquals(before, count(newsId))

        installWeChat()
        page.binding.imgShare.performClick()
        TestEnv.waitFor(100)
        page.shareDialog!!.requireView().findViewById<View>(R.id.conWechat).performClick()
        val wx = weChatIntent()
        assertEquals(page.webJumpData!!.jumpUrl, wx.getStringExtra("_wxwebpageobject_webpageUrl"))
    }

    @Test
    fun loginPageAgreementOpensTheContractPage() {
        TestEnv.presetReturningUser()
        TestEnv.newProcess(null)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.waitFor(200)
        activity.findViewById<View>(com.jallaza.zallezo.subscription.second.R.id.conNormalSubs).performClick()
        TestEnv.waitFor(300)
        activity.findViewById<View>(com.jallaza.zallezo.subscription.bizmine.R.id.tvAgreement).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = page.findViewById<android.view.ViewGroup>(R.id.webContainer).getChildAt(0) as WebView
        assertEquals("https://contract-web.example/policy/TK001?token=YOUR_CONTRACT_TOKEN&mode=dark", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun h5ShareDialogSendsTheLinkToWeChatMoments() {
        TestEnv.presetReturningUser()
        TestEnv.newProcess(null)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        installWeChat()
        val data = H5ShareData("标题", "描述", "https://web.example/h5", "", 3)
        DittoShareDialog().setData(data, object : DittoShareDialog.OnListener {
            override fun onShare(type: Int) = if (type == 1) ShareUtil.shareWechat(activity, data) else ShareUtil.sharePyq(activity, data)
            override fun onDestroy() {}
        }).show(activity.supportFragmentManager, "share")
        TestEnv.waitFor(100)
        val dialog = activity.supportFragmentManager.findFragmentByTag("share") as DittoShareDialog
        dialog.requireView().findViewById<View>(R.id.conPyq).performClick()
        val wx = weChatIntent()
        assertEquals("https://web.example/h5", wx.getStringExtra("_wxwebpageobject_webpageUrl"))
        assertEquals(1, wx.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1))
    }

    /** What the share library answers: a bad payload, WeChat missing, the clipboard. */
    @Test
    fun shareChecksItsPayloadAndReportsWeChatMissing() {
        val app = RuntimeEnvironment.getApplication()
        val errors = mutableListOf<ShareError>()
        var copied = false
        val listener = object : ShareListener {
            override fun onStart() {}
            override fun onSuccess() { copied = true }
            override fun onCancel() {}
            override fun onError(error: ShareError) { synchronized(errors) { errors += error } }
        }
        ZALLEZOShare(app).setPlatform(SharePlatform.WECHAT).withWeb(WebObject("")).setShareListener(listener).share()
        TestEnv.waitUntil { synchronized(errors) { errors.size == 1 } }
        assertEquals(0, errors[0].code)
        ZALLEZOShare(app).setPlatform(SharePlatform.WECHAT).withWeb(WebObject("https://web.example/a")).setShareListener(listener).share()
        TestEnv.waitUntil { synchronized(errors) { errors.size == 2 } }
        assertEquals(-1, errors[1].code)
        assertEquals("未安装", errors[1].message)
        ZALLEZOShare(app).setPlatform(SharePlatform.TXT).withText(TextObject("复制我")).setShareListener(listener).share()
        TestEnv.waitUntil { copied }
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("复制我", clip.getItemAt(0).text.toString())
    }

    @Test
    fun contractUrlsCarryTokenAndModeOnTheStoredBase() {
        TestEnv.preset("ZSContractURL" to "https://c.example/")
        RuntimeEnvironment.getApplication()
        assertEquals("https://c.example/policy/TK008?token=YOUR_CONTRACT_TOKEN&mode=dark", getContractUrlByTK("TK008"))
        SpUtil.encode("ZSContractURL", "https://d.example/")
        assertEquals("https://d.example/policy/TK001?token=YOUR_CONTRACT_TOKEN&mode=dark", getContractUrlByTK("TK001"))
    }

    /** Likes are per member: one each, a second like and an unlike without a like are refused. */
    @Test
    fun likesArePerMemberAndTheCountFollowsThem() {
        val a = JsonParser.parseString(login("13866660002")).asJsonObject["token"].asString
        val b = JsonParser.parseString(login("13866660003")).asJsonObject["token"].asString
        val like = """{"newsId":"N1021","vipCode":""}"""
        val before = count("N1021")
        fun code(reply: String) = JsonParser.parseString(reply).asJsonObject["code"].asString
        assertEquals("0", code(post("phone/newsLikeRecord/", like, a)))
        assertEquals("0", code(post("phone/newsLikeRecord/", like, b)))
        assertEquals("400", code(post("phone/newsLikeRecord/", like, a)))
        assertEquals(before + 2, count("N1021"))
        assertEquals("0", code(post("phone/newsLikeRecord/cancel/", like, a)))
        assertEquals("400", code(post("phone/newsLikeRecord/cancel/", like, a)))
        assertEquals(before + 1, count("N1021"))
        val one = JsonParser.parseString(post("phone/newsLikeRecord/action/queryOne/", """{"params":$like}""", a)).asJsonObject
        assertNull(one["body"].takeUnless { it.isJsonNull })
        val news = JsonParser.parseString(http.newCall(Request.Builder().url(server.baseUrl + "phone/news/N1021").build()).execute().body!!.string())
        assertEquals("N1021", news.asJsonObject["body"].asJsonObject["id"].asString)
    }
}
