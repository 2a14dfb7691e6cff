package com.jallaza.zallezo.subscription

import android.Manifest
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jallaza.zallezo.subscription.adapter.AddressAdapter
import io.dcloud.feature.sdk.DCUniMPSDK
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The uni-MP host's store map, address search and poster share, opened by the mini-program's events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MapShareTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val sdk get() = DCUniMPSDK.getInstance()

    @After
    fun tearDown() = System.clearProperty("device.location").let { }

    /** The host screen gets the mini-program's event and starts the screen it asks for, as the system would. */
    private fun open(event: String, data: String, location: String? = null, vararg mapApps: String): Activity {
        TestEnv.presetReturningUser()
        location?.let { System.setProperty("device.location", it); shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION) }
        mapApps.forEach { p -> shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = p; applicationInfo = ApplicationInfo().apply { packageName = p; enabled = true } }) }
        TestEnv.newProcess(null)
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        sdk.fireEvent(event, data)
        val intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { TestEnv.waitFor(200) }
    }

    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    private fun popup() = shadowOf(app).latestPopupWindow

    private fun tapInPopup(text: String) {
        fun find(v: View): View? = if ((v as? TextView)?.text?.toString() == text) v
            else (0 until ((v as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { find((v as ViewGroup).getChildAt(it)) }
        var v = find(popup().contentView)!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    @Test
    fun storeMapOpensTheChosenMapAppAtTheStore() {
        val map = open("openMapView", """{"latitude":"30.27","longitude":"120.15","storeName":"西湖店","pageTitle":"门店位置"}""",
            null, "com.autonavi.minimap", "com.baidu.BaiduMap")
        assertEquals("门店位置", map.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("地图 30.27000,120.15000 标记1个", map.findViewById<TextView>(R.id.mv_map).text.toString())
        map.findViewById<View>(R.id.btn_change_map).performClick()
        assertEquals(listOf("百度地图", "高德地图", "取消"), texts(popup().contentView))
        tapInPopup("高德地图")
        // Amap gets the store in its own coordinates (gcj02), about 600 m off Baidu's
        val uri = shadowOf(map).nextStartedActivity.data!!
        assertEquals("androidamap 西湖店", "${uri.scheme} ${uri.getQueryParameter("dname")}")
        assertEquals(30.2643, uri.getQueryParameter("dlat")!!.toDouble(), 0.001)
        assertEquals(120.1435, uri.getQueryParameter("dlon")!!.toDouble(), 0.001)
        assertFalse(popup().isShowing)
        assertEquals(1f, map.window.attributes.alpha)
    }

    @Test
    fun mapAppPickerListsTheKnownAppsInAFixedOrderOrSaysNoneIsThere() {
        val none = open("openMapView", """{"latitude":"30.27","longitude":"120.15","storeName":"西湖店"}""")
        assertEquals("位置信息", none.findViewById<TextView>(R.id.tv_title).text.toString())
        none.findViewById<View>(R.id.btn_change_map).performClick()
        assertEquals("未安装地图app", ShadowToast.getTextOfLatestToast())
        val map = open("openMapView", """{"latitude":"30.27","longitude":"120.15","storeName":"西湖店"}""",
            null, "com.autonavi.minimap", "com.google.android.apps.maps", "com.tencent.map", "com.baidu.BaiduMap")
        map.findViewById<View>(R.id.btn_change_map).performClick()
        assertEquals(listOf("百度地图", "腾讯地图", "高德地图", "取消"), texts(popup().contentView))
        tapInPopup("百度地图")
        assertTrue(shadowOf(map).nextStartedActivity.dataString!!.startsWith("baidumap://map/direction?destination=name:西湖店|latlng:30.27,120.15"))
    }

    @Test
    fun addressSearchSendsThePickedPlaceToTheMiniProgram() {
        val s = open("chooseAddress", """{"city":"杭州市","address":""}""", "30.256,120.212,杭州市,上城区,富春路")
        val adapter = s.findViewById<RecyclerView>(R.id.rc_select_address).adapter as AddressAdapter
        TestEnv.waitUntil { adapter.data.isNotEmpty() }
        assertEquals(listOf("春江花月小区", "望江家园", "城东公寓"), adapter.data.map { it.poiInfo.name })
        val search = s.findViewById<TextView>(R.id.et_search_address)
        search.text = "望江"
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        TestEnv.waitUntil { adapter.data.map { it.poiInfo.name } == listOf("望江家园") }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        s.findViewById<RecyclerView>(R.id.rc_select_address).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        s.findViewById<View>(R.id.ly_confirm_select).performClick()
        val sent = sdk.sentEvents.last()
        val place = JSONObject(sent[1].toString())
        assertEquals("getBMSearchResult 望江家园 杭州市 中国", "${sent[0]} ${place["name"]} ${place["city"]} ${place["country"]}")
        assertTrue(s.isFinishing)
    }

    @Test
    fun addressSearchWithNothingFoundOffersBackAndConfirmWaitsForAPick() {
        val s = open("chooseAddress", """{"city":"杭州市"}""", "30.256,120.212,杭州市,上城区,富春路")
        assertEquals("杭州市", s.findViewById<TextView>(R.id.tv_current_address).text.toString())
        val adapter = s.findViewById<RecyclerView>(R.id.rc_select_address).adapter as AddressAdapter
        TestEnv.waitUntil { adapter.data.isNotEmpty() }
        val before = sdk.sentEvents.size
        s.findViewById<View>(R.id.ly_confirm_select).performClick()
        assertEquals(before, sdk.sentEvents.size)
        assertFalse(s.isFinishing)
        val search = s.findViewById<TextView>(R.id.et_search_address)
        search.text = "火星基地"
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        TestEnv.waitUntil { adapter.data.isEmpty() }
        TestEnv.waitFor(300)
        assertEquals(View.VISIBLE, s.findViewById<View>(R.id.ly_no_address).visibility)
        assertEquals(View.GONE, s.findViewById<View>(R.id.ly_confirm_select).visibility)
        s.findViewById<View>(R.id.ly_back).performClick()
        assertTrue(s.isFinishing)
    }

    @Test
    fun posterIsSavedToTheAlbumAndWeChatSharingNeedsWeChat() {
        val img = TestEnv.server.baseUrl + "img/"
        val share = open("shareImg", """{"image":["${img}banner-1.png","${img}banner-2.png"],"nickName":"小明",
            "avatarUrl":"${img}avatar.png","qrcodeUrl":"${img}banner-3.png","type":"news","title":"新车上市","subTitle":"订阅"}""")
        TestEnv.waitUntil { share.findViewById<ViewPager>(R.id.vp_share_card).adapter != null }
        TestEnv.waitFor(300)
        assertEquals(View.VISIBLE, share.findViewById<View>(R.id.tv_share_prompt).visibility)
        assertTrue(texts(share.findViewById(R.id.vp_share_card)).containsAll(listOf("小明", "新车上市", "订阅")))
        share.findViewById<View>(R.id.ly_share_immediately).performClick()
        val album = File(Environment.getExternalStorageDirectory(), "Pictures/subscription/image")
        assertEquals(1, album.listFiles()!!.count { it.name.startsWith("share_") && it.length() > 0 })
        tapInPopup("保存海报")
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast())
        share.findViewById<View>(R.id.ly_share_immediately).performClick()
        tapInPopup("微信好友")
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast())
        assertFalse(popup().isShowing)
    }
}
