package com.jallaza.zallezo.subscription

import android.os.Looper
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.UserUtil
import stubs.server.SubsServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test helpers: the app's storage before the (lazy) application exists, and waiting for work on
 * background threads.
 */
object TestEnv {
    const val PKG = "com.jallaza.zallezo.subscription"

    /** The backend stand-in, started once and shared by the tests. */
    val server: SubsServer by lazy { SubsServer().start() }

    /** Logs [phone] in through the backend's own endpoints (captcha, then login); the user's JSON, token included. */
    fun login(phone: String): JsonObject {
        val http = OkHttpClient()
        fun post(path: String, form: FormBody.Builder) =
            http.newCall(Request.Builder().url(server.baseUrl + path).post(form.build()).build()).execute().body!!.string()
        post("phone/vip/getCaptcha", FormBody.Builder().add("phone", phone))
        val reply = post("phone/vip/login", FormBody.Builder().add("phone", phone).add("captchaCode", server.lastSmsCode(phone)!!))
        return JsonParser.parseString(reply).asJsonObject["body"].asJsonObject
    }

    /**
     * Storage of an app that has been started before: consent given, guide seen, the backend's
     * address in its setting, plus [values].
     */
    fun presetReturningUser(vararg values: Pair<String, Any>) =
        preset("isAllowLicense" to true, "isFistIn" to false, "ZkBaseUrl" to server.baseUrl, *values)

    /** Stores [values] where the app's SpUtil reads them; call before the application is created. */
    fun preset(vararg values: Pair<String, Any>) {
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("$PKG-dataDir").toFile()
        MMKV.initialize("${dataDir.absolutePath}/files/mmkv/$PKG")
        val kv = MMKV.defaultMMKV()
        values.forEach { (k, v) ->
            when (v) {
                is String -> kv.encode(k, v)
                is Boolean -> kv.encode(k, v)
                else -> error("unsupported $v")
            }
        }
    }

    /**
     * The singletons a new process would start afresh: the test sandbox keeps them from one test
     * to the next. [userJson] is the user stored as logged in (null: logged out).
     */
    fun newProcess(userJson: String?) {
        UserUtil.user = userJson?.let { Gson().fromJson(it, UserInfoBean::class.java) } ?: UserInfoBean()
        AppLiveData.tokenOverdue.value = false
        // ARouter, set up once a JVM, keeps the first test's application: it gets this one
        for (holder in listOf("launcher._ARouter", "core.LogisticsCenter")) {
            Class.forName("com.alibaba.android.arouter.$holder").getDeclaredField("mContext")
                .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        }
        // FileProvider keeps the storage roots it read first in the process; each test has other folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Lets [ms] of real time pass, and the main looper's clock by as much. */
    fun waitFor(ms: Long) {
        var now = System.currentTimeMillis()
        val end = now + ms
        while (now < end) {
            Thread.sleep(20)
            val last = now
            now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
        }
    }

    /** Runs the main looper until [done] holds, or fails after [timeoutMs] of real time. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }
}
