package com.jallaza.zallezo.subscription

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jallaza.zallezo.subscription.second.ui.fragment.DittoWebViewFragment
import com.youth.banner.Banner
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.sdk.ditto.core.DWebView
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
    private lateinit var activity: MainActivity

    private fun start() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        TestEnv.presetReturningUser()
        TestEnv.newProcess(null)
        RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.waitFor(200)
    }

    private fun destination() = Navigation.findNavController(activity, R.id.subscription_fragment).currentDestination?.id

    private fun webView(root: View = activity.window.decorView): DWebView? = when (root) {
        is DWebView -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { webView(root.getChildAt(it)) }
        else -> null
    }

    /** Calls [method] of the page's bridge as the page's script does; the answer its callback gets. */
    private fun js(method: String, args: Any = JSONObject()): String? {
        val web = webView()!!
        val ret = web.call(method, JSONObject().put("data", args).put("_dscbstub", "cb").toString())
        assertEquals(0, JSONObject(ret).getInt("code"))
        TestEnv.waitFor(300)
        return shadowOf(web).lastEvaluatedJavascript
    }

    /** Taps the home banner whose image is [image]. */
    private fun tapBanner(image: String) {
        val banner = activity.findViewById<Banner<String, *>>(com.jallaza.zallezo.subscription.bizhome.R.id.bannerY)
        TestEnv.waitUntil { (banner.adapter?.realCount ?: 0) > 0 }
        val adapter = banner.adapter!!
        val real = (0 until adapter.realCount).first { (adapter.getData(it) as String).endsWith(image) }
        banner.setCurrentItem(real + 1, false)
        TestEnv.waitFor(100)
        val rv = banner.viewPager2.getChildAt(0) as RecyclerView
        val h = rv.findViewHolderForAdapterPosition(real + 1)!!
        println("HOLDER real=$real cur=${banner.currentItem} count=${adapter.itemCount} clk=${h.itemView.hasOnClickListeners()} tag=${h.itemView.getTag(com.youth.banner.R.id.banner_pos_key)}")
        println("CLICK " + h.itemView.performClick())
        TestEnv.waitFor(500)
    }

    private fun openRightsPage() {
        start()
        tapBanner("banner-2.png") // the seeded banner of type 4
    }

    @Test
    fun aType4BannerOpensItsPageInTheDittoContainer() {
        openRightsPage()
        println("DEST " + Navigation.findNavController(activity, R.id.subscription_fragment).currentDestination)
        assertEquals(NavigatorCompatUtils.toNavIdRes("DittoWebViewFragment"), destination())
        assertEquals("https://h5.subscription.example/rights?mode=dark", shadowOf(webView()).lastLoadedUrl)
    }
}
