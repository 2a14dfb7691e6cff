// Stand-in for a phone's launcher and window system: runs the app under Robolectric outside
// `mvn test`, with the subscription backend stand-in, and drives it with commands a line at a
// time (standard input, or a file given as the first argument), printing the screen after each.
package stubs.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.tencent.mmkv.MMKV
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.SubsServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the backend stand-in (port `-Dsubs.port`, default a free one; the app version it holds
 * `-Dsubs.appVersion`), then the app.
 * `-Dhost.state=<dir>` keeps the app's storage between starts (default host-state/, as a phone
 * keeps an installed app's data); `-Dhost.fresh=true` starts from empty storage.
 */
object AppHost {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = SubsServer(requestedPort = System.getProperty("subs.port")?.toIntOrNull() ?: 0).start()
        // the app version the backend holds (`-Dsubs.appVersion`): a newer one than the app's is offered as an update
        System.getProperty("subs.appVersion")?.takeIf { it.isNotBlank() }?.let { server.state.seed.appVersion.version = it }
        println("backend stand-in at ${server.baseUrl}")
        System.setProperty("host.baseUrl", server.baseUrl)
        args.firstOrNull()?.let { System.setProperty("host.commands", it) }
        if (System.getProperty("host.commands").isNullOrBlank()) System.clearProperty("host.commands")
        val result = JUnitCore().run(Request.method(HostRun::class.java, "run"))
        result.failures.forEach { System.err.println("HOST FAILURE: ${it.message}\n${it.trace}") }
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HostRun {
    private val packageName = "com.jallaza.zallezo.subscription"
    private val main get() = shadowOf(Looper.getMainLooper())
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val top: Activity? get() = stack.lastOrNull()?.get()
    private lateinit var dataDir: File
    private var shownToast: android.widget.Toast? = null
    private val shownJs = HashMap<android.webkit.WebView, String>()
    private val stateDir = File(System.getProperty("host.state", "host-state")).absoluteFile

    @Test
    fun run() {
        restoreStorage()
        val app = RuntimeEnvironment.getApplication()
        launch(Intent(app, Class.forName("$packageName.LaunchActivity")))
        println("ready ${top?.javaClass?.simpleName}")
        screen()
        val input = System.getProperty("host.commands")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
        try {
            while (true) {
                print("> "); System.out.flush()
                val line = input.readLine()?.trim() ?: break
                if (line.isEmpty() || line.startsWith("#")) continue
                println(line)
                val cmd = line.substringBefore(' ')
                val arg = line.substringAfter(' ', "")
                if (cmd == "quit") break
                try {
                    // the permission dialog stays until answered: a command that acts taps "allow" first
                    if (cmd !in setOf("permission", "screen", "shot")) asking?.let { answer(it, true); settle() }
                    when (cmd) {
                        "screen" -> {}
                        "tap" -> tap(arg)
                        "type" -> type(arg.substringBefore(' '), arg.substringAfter(' ', ""))
                        "swipe" -> swipe(arg.substringBefore(' '), arg.substringAfter(' ', "left"))
                        "back" -> back()
                        "wait" -> waitFor(arg.toLong())
                        "shot" -> shot(arg)
                        "route", "hold", "example" -> media(cmd, arg)
                        "js" -> js(arg.substringBefore(' '), arg.substringAfter(' ', "{}"))
                        "permission" -> permission(arg.trim())
                        "nav" -> nav(arg)
                        "enter" -> enter(arg.trim())
                        "unimp" -> unimp(arg.substringBefore(' '), arg.substringAfter(' ', "{}"))
                        "start" -> start(arg)
                        else -> println("error: unknown command $cmd (screen, tap, type, swipe, back, wait, shot, route, hold, example, js, permission, nav, enter, unimp, start, quit)")
                    }
                    settle()
                    screen()
                    // after each command, as the app may end its own process (a double Back on the main screen)
                    saveStorage()
                } catch (e: Throwable) {
                    println("error: $e"); e.printStackTrace(System.out)
                }
            }
        } finally {
            saveStorage()
        }
    }

    /**
     * The app's data folder is filled from the state folder before the app is created, and the
     * backend's address is stored under ZkBaseUrl, the setting the app reads it from.
     */
    private fun restoreStorage() {
        dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("$packageName-dataDir").toFile()
        if (System.getProperty("host.fresh") == "true") stateDir.deleteRecursively()
        if (stateDir.isDirectory) stateDir.copyRecursively(dataDir, overwrite = true)
        MMKV.initialize("${dataDir.absolutePath}/files/mmkv/$packageName")
        MMKV.defaultMMKV().encode("ZkBaseUrl", System.getProperty("host.baseUrl"))
    }

    private fun saveStorage() {
        val files = File(dataDir, "files").takeIf { it.isDirectory } ?: return
        val next = File(stateDir.path + ".new").apply { deleteRecursively() }
        files.copyRecursively(File(next, "files"), overwrite = true)
        stateDir.deleteRecursively()
        next.renameTo(stateDir)
    }

    /** Activities started again under a translucent one (not yet resumed). */
    private val shown = HashSet<ActivityController<*>>()

    private fun launch(intent: Intent) {
        // an intent for another app (a bank's or payment app's link, browser, market, settings,
        // installer): none is installed here, the app stays as it is
        @Suppress("UNCHECKED_CAST")
        val cls = intent.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() } as Class<Activity>?
            ?: return println("system: another app asked to open ${intent.action} ${intent.dataString.orEmpty()}")
        stack.lastOrNull()?.pause()?.stop()
        stack += Robolectric.buildActivity(cls, intent).setup()
    }

    /**
     * The system's part after each command: runs what the main thread has queued, starts the
     * activities the app asked for, and destroys finished ones, resuming the one below.
     */
    private fun settle() {
        repeat(20) {
            main.idle()
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: stack.firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
            if (started != null && started.component == null) { if (started.action != "android.content.pm.action.REQUEST_PERMISSIONS") system(started); return@repeat }
            val asked = top?.let { shadowOf(it).lastRequestedPermission }
            if (asked != null && shownPermissions.none { it === asked }) { ask(top!!, asked); return@repeat }
            if (started != null) { launch(started); return@repeat }
            val finished = stack.filter { it.get().isFinishing }
            if (finished.isEmpty()) return
            finished.forEach { c ->
                val wasTop = c === stack.last()
                // its result goes to the activity below when that one asked for it (startActivityForResult)
                val below = stack.getOrNull(stack.indexOf(c) - 1)
                // a translucent activity coming back shows the one under it again: that one is started first
                val under = stack.getOrNull(stack.indexOf(c) - 2)
                if (wasTop && below != null && under != null && under !in shown && below.get().theme
                        .obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent)).getBoolean(0, false)) {
                    under.restart(); shown += under
                }
                if (below != null) runCatching { shadowOf(below.get()).receiveResult(c.get().intent, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent) }
                c.pause().stop().destroy(); stack -= c
                if (wasTop) stack.lastOrNull()?.let { if (shown.remove(it)) it.resume() else it.restart().resume() }
            }
            if (stack.isEmpty()) { println("app closed"); return }
        }
    }

    /**
     * An intent for another app (dialler, system settings, image picker): printed; the picker
     * answers the top activity with one picture, as a user picking from the album would.
     */
    private fun system(intent: Intent) {
        println("system: ${intent.action} ${intent.data ?: ""}")
        val from = top ?: return
        if (intent.action == Intent.ACTION_PICK) {
            val f = File(from.cacheDir, "album-photo.png")
            val b = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 140, 200)) }
            FileOutputStream(f).use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(from).receiveResult(intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(f)))
        }
    }

    /** The requests whose dialog was shown, each once. */
    private val shownPermissions = mutableListOf<org.robolectric.shadows.ShadowActivity.PermissionsRequest>()
    /** The permission dialog on the screen: the activity that asked, and its request. */
    private var asking: Pair<Activity, org.robolectric.shadows.ShadowActivity.PermissionsRequest>? = null

    /** The system's permission dialog opens for the app's request and waits for the user. */
    private fun ask(activity: Activity, asked: org.robolectric.shadows.ShadowActivity.PermissionsRequest) {
        shownPermissions += asked
        asking = activity to asked
        println("system: the app asks for ${asked.requestedPermissions.joinToString()}: `permission grant|deny` answers (a next command that acts allows)")
    }

    /**
     * The user's answer in the permission dialog; granted or denied permissions stay so, as on a
     * phone. It reaches the app as the system's answer does: through the activity's permission
     * result, which also ends the request.
     */
    private fun answer(request: Pair<Activity, org.robolectric.shadows.ShadowActivity.PermissionsRequest>, grant: Boolean) {
        asking = null
        val (activity, asked) = request
        println("system: permissions ${asked.requestedPermissions.joinToString()} ${if (grant) "allowed" else "denied"}")
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(*asked.requestedPermissions)
        val result = if (grant) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size) { result })
        Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, asked.requestCode, answer)
    }

    /**
     * Real time passes for work on background threads, and the main looper's clock (which the
     * app reads as its wall clock) by as much, however long each step takes here.
     */
    private fun waitFor(ms: Long) {
        var now = System.currentTimeMillis()
        val end = now + ms
        while (now < end) {
            Thread.sleep(20)
            val last = now
            now = System.currentTimeMillis()
            main.idleFor(Duration.ofMillis(now - last))
            settle()
        }
    }

    /**
     * The top activity's window and the dialogs and popups above it, bottom to top. The windows of
     * an activity below (its own, its dialogs and their popups) stay under the top one's, unseen.
     */
    private fun windows(): List<View> {
        val all = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }
        // a dialog carries its activity's token; a popup, the token of the window it is anchored in
        fun ownedBy(a: Activity): List<View> {
            val owned = mutableListOf(a.window.decorView)
            while (true) owned += all.filter { w -> w !in owned && (w.layoutParams as? WindowManager.LayoutParams)?.token
                ?.let { t -> t === a.window.attributes.token || owned.any { it.windowToken === t } } == true }.ifEmpty { break }
            return owned
        }
        val below = stack.dropLast(1).flatMap { ownedBy(it.get()) }.toSet()
        val activityWindow = top?.window?.decorView
        return all.filter { it !in below }.sortedBy { if (it === activityWindow) 0 else 1 }
    }

    /** The WebViews in the tree under [v], shown or hidden. */
    private fun webViews(v: View): List<android.webkit.WebView> = if (v is android.webkit.WebView) listOf(v)
        else (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { webViews((v as ViewGroup).getChildAt(it)) }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id ushr 24 == 0) null else try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { null }

    private fun screen() {
        println("activity: ${top?.javaClass?.simpleName ?: "none"}")
        windows().forEachIndexed { i, root ->
            val lp = root.layoutParams as? WindowManager.LayoutParams
            println("window $i: ${lp?.title} ${root.width}x${root.height}")
            fun walk(v: View, depth: Int) {
                // hidden views, and views scrolled or paged out of the window, are not on the screen
                if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect())) return
                val id = idName(v)
                val text = (v as? TextView)?.text?.toString()
                if (id != null || !text.isNullOrEmpty() || v.isClickable) {
                    val loc = IntArray(2).also { v.getLocationOnScreen(it) }
                    println("  ".repeat(depth) + v.javaClass.simpleName + (if (id != null) " #$id" else "") +
                        (if (!text.isNullOrEmpty()) " \"$text\"" else "") + " [${loc[0]},${loc[1]} ${v.width}x${v.height}]" +
                        (if (v.isClickable) " clickable" else ""))
                }
                if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c), depth + 1)
            }
            walk(root, 1)
            // a WebView loads no page here: the page it was asked for, shown or still hidden
            webViews(root).forEach { println("  web page: ${shadowOf(it).lastLoadedUrl}")
                // a bridge call's answer that came later (after a payment, say)
                val js = shadowOf(it).lastEvaluatedJavascript
                if (js != null && shownJs.put(it, js) != js) println("  page's script got: $js") }
        }
        val toast = ShadowToast.getLatestToast()
        // a toast with a view of its own (the app's AppToast) shows the text of that view
        if (toast != null && toast !== shownToast) println("toast: \"${ShadowToast.getTextOfLatestToast() ?: (toast.view as? TextView)?.text}\"")
        shownToast = toast
    }

    private fun find(key: String): View? {
        for (root in windows().asReversed()) {
            val all = mutableListOf<View>()
            fun collect(v: View) {
                if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect())) return
                all += v
                if (v is ViewGroup) for (c in 0 until v.childCount) collect(v.getChildAt(c))
            }
            collect(root)
            all.firstOrNull { idName(it) == key }?.let { return it }
            all.firstOrNull { (it as? TextView)?.text?.toString()?.equals(key, true) == true }?.let { return it }
            all.firstOrNull { (it as? TextView)?.text?.toString()?.contains(key, true) == true }?.let { return it }
        }
        return null
    }

    private fun tap(key: String) {
        val v = find(key) ?: return println("error: no view '$key'")
        // a touch at the middle of a view reaches the clickable child under it (a banner's page)
        val mid = IntArray(2).also { v.getLocationOnScreen(it) }.let { intArrayOf(it[0] + v.width / 2, it[1] + v.height / 2) }
        fun hit(g: View): View? = if (g !is ViewGroup) null else (g.childCount - 1 downTo 0).map { g.getChildAt(it) }.firstNotNullOfOrNull { c ->
            val r = Rect(); if (c.isShown && c.getGlobalVisibleRect(r) && r.contains(mid[0], mid[1])) hit(c) ?: c.takeIf { it.isClickable } else null }
        var target: View = (if (v.isClickable) null else hit(v)) ?: v
        while (!target.isClickable && target.parent is View) target = target.parent as View
        if (!target.isClickable) target = v
        // a tap on a link inside a text goes to the link under that text, as a touch there would
        val spanned = (v as? TextView)?.text as? android.text.Spanned
        val at = spanned?.indexOf(key) ?: -1
        val link = if (at < 0) null else spanned!!.getSpans(at, at + key.length, android.text.style.ClickableSpan::class.java).firstOrNull()
        if (link != null) link.onClick(v) else target.performClick()
        println("ok tapped ${target.javaClass.simpleName}${idName(target)?.let { " #$it" } ?: ""}")
    }

    /**
     * media: `route <path> [key=value ...]` navigates with ARouter (true/false and numbers are
     * passed as such); `hold <id|text> <ms>` keeps a finger on the view; `example <name>` shows a
     * library's chooser (see MediaExamples). The video decoder plays every source as a 10 s video.
     */
    private fun media(cmd: String, arg: String) {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(10_000, 300) }
        val words = arg.split(' ').filter { it.isNotEmpty() }
        when (cmd) {
            "route" -> com.alibaba.android.arouter.launcher.ARouter.getInstance().build(words[0]).apply {
                words.drop(1).map { it.substringBefore('=') to it.substringAfter('=') }.forEach { (k, v) ->
                    when { v == "true" || v == "false" -> withBoolean(k, v.toBoolean()); v.toIntOrNull() != null -> withInt(k, v.toInt()); else -> withString(k, v) }
                }
            }.navigation(top)
            "hold" -> {
                val v = find(words[0]) ?: return println("error: no view '${words[0]}'")
                fun touch(action: Int) = v.dispatchTouchEvent(MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, v.width / 2f, v.height / 2f, 0))
                touch(MotionEvent.ACTION_DOWN); waitFor(words.getOrNull(1)?.toLong() ?: 1000); touch(MotionEvent.ACTION_UP)
                println("ok held ${v.javaClass.simpleName}")
            }
            "example" -> MediaExamples.show(words.firstOrNull() ?: "", top!!, System.getProperty("host.baseUrl"))
        }
    }

    /**
     * `nav <FragmentName> [key=value ...]`: the main screen's navigation opens that destination with
     * string arguments, as another screen of the app opens it (e.g. an order's more-operations
     * dialog: `nav VoucherFragment subscriptionNo=SUB202406180001`).
     */
    private fun nav(arg: String) {
        val words = arg.split(' ').filter { it.isNotEmpty() }
        val host = (top as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
            ?.firstOrNull { it is androidx.navigation.fragment.NavHostFragment } as? androidx.navigation.fragment.NavHostFragment
            ?: return println("error: no navigation on this screen")
        // `key=Bean{json}`: a Parcelable argument (a class of second/data/bean, or a full class name) made from the JSON
        val bean = Regex("([\\w.]+)(\\{.*\\})")
        val args = android.os.Bundle().apply { words.drop(1).forEach { val v = it.substringAfter('='); val m = bean.matchEntire(v)
            if (m == null) putString(it.substringBefore('='), v)
            else putParcelable(it.substringBefore('='), com.google.gson.Gson().fromJson(m.groupValues[2], Class.forName(m.groupValues[1].let { n ->
                if ('.' in n) n else "com.jallaza.zallezo.subscription.second.data.bean.$n" })) as android.os.Parcelable) } }
        host.navController.navigate(com.zallezo.navigator.utils.NavigatorCompatUtils.toNavIdRes(words.firstOrNull()), args)
    }

    /**
     * `js <namespace.method> <json args>`: the page's script has no engine here, so its bridge call is
     * made as the page makes it, to the top page's DWebView; prints what the call and its callback got.
     */
    private fun js(method: String, args: String) {
        val web = windows().asReversed().flatMap { webViews(it) }.filterIsInstance<com.zallezo.sdk.ditto.core.DWebView>()
            .firstOrNull() ?: return println("error: no H5 page")
        val data = org.json.JSONTokener(args).nextValue()
        val before = shadowOf(web).lastEvaluatedJavascript
        println("js call: " + web.call(method, org.json.JSONObject().put("data", data).put("_dscbstub", "hostCallback").toString()))
        waitFor(500)
        println("js answer: ${shadowOf(web).lastEvaluatedJavascript.takeIf { it !== before } ?: "(none yet)"}")
    }

    /** `permission grant|deny`: the user's answer in the system's permission dialog that is open. */
    private fun permission(answer: String) {
        answer(asking ?: return println("error: no permission request pending"), answer == "grant")
    }

    /** A finger drawn across the view's middle, towards [direction] (left, right, up or down). */
    private fun swipe(key: String, direction: String) {
        val v = find(key) ?: return println("error: no view '$key'")
        val root = v.rootView
        val lv = IntArray(2).also { v.getLocationOnScreen(it) }
        val lr = IntArray(2).also { root.getLocationOnScreen(it) }
        val cx = lv[0] - lr[0] + v.width / 2f
        val cy = lv[1] - lr[1] + v.height / 2f
        val (dx, dy) = when (direction) {
            "right" -> v.width * 0.35f to 0f
            "up" -> 0f to -v.height * 0.35f
            "down" -> 0f to v.height * 0.35f
            else -> -v.width * 0.35f to 0f
        }
        val t = android.os.SystemClock.uptimeMillis()
        val steps = 10
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx - dx, cy - dy, 0))
        for (i in 1..steps) {
            val f = -1f + 2f * i / steps
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, MotionEvent.ACTION_MOVE, cx + dx * f, cy + dy * f, 0))
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * steps + 10, MotionEvent.ACTION_UP, cx + dx, cy + dy, 0))
        main.idleFor(Duration.ofMillis(600))
        // the frames drawn meanwhile: a view that scrolls on by itself (a pager settling on its page) ends its scroll
        fun frame(x: View) { x.computeScroll(); if (x is ViewGroup) for (i in 0 until x.childCount) frame(x.getChildAt(i)) }
        repeat(2) { frame(root); main.idle() }
        println("ok swiped ${v.javaClass.simpleName}${idName(v)?.let { " #$it" } ?: ""} $direction")
    }

    private fun type(key: String, text: String) {
        val v = find(key) as? TextView ?: return println("error: no text view '$key'")
        v.text = text
        println("ok")
    }

    /**
     * `unimp <event> <json>`: a mini-program's call into the other version's uni-MP host screen
     * (`BaseActivity`, opened first unless a host screen is on top), e.g. `unimp openMapView
     * {"latitude":"30.27","longitude":"120.15","storeName":"西湖店"}`; prints the host's answers. That
     * version's `App` started what its screens share at start; `App.init` does it here once.
     */
    private fun unimp(event: String, json: String) {
        val app = RuntimeEnvironment.getApplication()
        if (com.jallaza.zallezo.subscription.App.pushService == null) com.jallaza.zallezo.subscription.App.init(app)
        if (top !is com.jallaza.zallezo.subscription.BaseActivity) { launch(Intent(app, com.jallaza.zallezo.subscription.BaseActivity::class.java)); settle() }
        println("unimp answers: ${io.dcloud.feature.sdk.DCUniMPSDK.getInstance().fireEvent(event, json).answers}")
    }

    /** `start <.Activity|class> [key=value ...]`: starts a declared activity with string extras, as `am start` does on a phone. */
    private fun start(arg: String) {
        val words = arg.split(' ').filter { it.isNotEmpty() }
        val app = RuntimeEnvironment.getApplication()
        val name = words.firstOrNull()?.let { if (it.startsWith('.')) app.packageName + it else it } ?: return println("error: start <activity>")
        val intent = Intent().setClassName(app, name).apply { words.drop(1).forEach { putExtra(it.substringBefore('='), it.substringAfter('=')) } }
        if (app.packageManager.resolveActivity(intent, 0) == null) return println("error: no declared activity $name")
        // the uni-MP host's screens belong to the other version, whose App starts what they share
        if (com.jallaza.zallezo.subscription.BaseActivity::class.java.isAssignableFrom(Class.forName(name)) &&
            com.jallaza.zallezo.subscription.App.pushService == null) com.jallaza.zallezo.subscription.App.init(app)
        // the cashier's screens: their caller (PayUtil) points the cashier's client at the backend first
        if (name.startsWith("com.lanrotor.gpaysdk.")) com.lanrotor.gpaysdk.utils.GPaySdkUtil.init(com.zallezo.subscription.common.second.utils.EnvUtil.getPayEnvironment())
        launch(intent)
    }

    /** `enter <id>`: the keyboard's Enter key in that text field (a search field submits). */
    private fun enter(key: String) {
        val v = find(key) ?: return println("error: no view '$key'")
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) v.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_ENTER))
        println("ok")
    }

    private fun back() {
        val rootTop = windows().lastOrNull()
        val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView === rootTop }
        // the system hands the Back key to the focused window, as a key press and release
        val window = dialog?.window ?: top?.window
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            window?.decorView?.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        }
        println("ok back -> ${if (dialog != null) "dialog" else "activity"}")
    }

    /** A picture of the screen: the windows drawn at their places, dialogs over a dimmed screen. */
    private fun shot(path: String) {
        val roots = windows()
        val base = roots.first()
        val bmp = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        for (root in roots) {
            val lp = root.layoutParams as? WindowManager.LayoutParams
            if (lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val pos = Rect()
            Gravity.apply(lp?.gravity ?: Gravity.CENTER, root.width, root.height,
                Rect(0, 0, base.width, base.height), lp?.x ?: 0, lp?.y ?: 0, pos)
            canvas.save(); canvas.translate(pos.left.toFloat(), pos.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val f = File(path).absoluteFile
        f.parentFile?.mkdirs()
        FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("ok shot $f ${bmp.width}x${bmp.height}")
    }
}
