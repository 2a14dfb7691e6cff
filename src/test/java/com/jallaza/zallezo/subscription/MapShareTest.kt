/*
 * Opens the uni-MP host screen, fires a mini-program event through DCUniMPSDK, and builds the
 * activity that the event started from its intent, then checks the store map, address picker and
 * poster share screens. The open method prepares everything the started screen reads when it is
 * created: the returning-user preset, an optional device location with the fine-location
 * permission, and any map packages installed in the package manager. After that it begins a fresh
 * process. The device.location property is cleared after each test, so one test's location cannot
 * reach the next. Popups and texts are read through the application's shadow and by walking view
 * trees recursively.
 */
package com.jallaza.zallezo.subscription

import android.Manifest
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jallaza.zallezo.subscription.adapter.AddressAdapter
import com.jallaza.zallezo.subscription.second.utils.MapUseUtils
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
    /**
     * A getter, so each access reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val sdk get() = DCUniMPSDK.getInstance()

    @After
    fun tearDown() = System.clearProperty("device.location").let { }

    /** The host screen gets the mini-program's event; the screen it starts is started as the system would. */
    private fun open(event: String, data: String, location: String? = null, vararg mapApps: String): Activity {
        TestEnv.presetReturningUser()
        // The location is set as a system property and comes with ACCESS_FINE_LOCATION granted;
        // without it the screen gets no position.
        location?.let { System.setProperty("device.location", it); shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION) }
        // Each name becomes an enabled installed package, which is how the map-app picker learns
        // which apps exist.
        mapApps.forEach { p -> shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = p; applicationInfo = ApplicationInfo().apply { packageName = p; enabled = true } }) }
        TestEnv.newProcess(null)
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        sdk.fireEvent(event, data)
        // The host's next started activity is the one the event asked for. Its class is loaded by
        // name and built with the same intent, so it sees the event's extras.
        val intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { TestEnv.waitFor(200) }
    }

    /**
     * Depth-first in child order, collecting the text of each TextView. The order matters, because
     * tests compare the result with exact lists.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    private fun popup() = shadowOf(app).latestPopupWindow
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Sets the text, then dispatches only an ENTER key-down to run the search, unlike the
     * editor-action path in the confirm test.
     */
    private fun Activity.search(text: String) = findViewById<TextView>(R.id.et_search_address).let {
        it.text = text; it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)) }

    private fun tapInPopup(text: String) {
        // Returns the first view, depth-first, whose text equals the label; the !! below fails the
        // test when the popup lacks it.
        fun find(v: View): View? = if ((v as? TextView)?.text?.toString() == text) v
            else (0 until ((v as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { find((v as ViewGroup).getChildAt(it)) }
        var v = find(popup().contentView)!!
        // Climbs to the nearest clickable ancestor, because the label itself may not take clicks.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    @Test
    fun storeMapOpensTheChosenMapAppAtTheStore() {
        // Two map apps are installed and no device location is given.
        val map = open("openMapView", """{"latitude":"30.27","longitude":"120.15","storeName":"西湖店","pageTitle":"门店位置"}""",
            null, "com.autonavi.minimap", "com.baidu.BaiduMap")
        assertEquals("门店位置", map.text(R.id.tv_title))
        // The map widget reports its centre to five decimals and one marker for the store.
        assertEquals("地图 30.27000,120.15000 标记1个", map.text(R.id.mv_map))
        map.tap(R.id.btn_change_map)
        // Only installed apps are listed, in the picker's own order rather than install order,
        // with cancel last.
        assertEquals(listOf("百度地图", "高德地图", "取消"), texts(popup().contentView))
        tapInPopup("高德地图")
        // Amap gets the store in its own coordinates (gcj02), about 600 m off Baidu's
        val uri = shadowOf(map).nextStartedActivity.data!!
        assertEquals("androidamap 西湖店", "${uri.scheme} ${uri.getQueryParameter("dname")}")
        // A tolerance of 0.001 degrees allows for rounding in the converted coordinates.
        assertEquals(30.2643, uri.getQueryParameter("dlat")!!.toDouble(), 0.001)
        assertEquals(120.1435, uri.getQueryParameter("dlon")!!.toDouble(), 0.001)
        // Choosing an app closes the picker.
        assertFalse(popup().isShowing)
    }

    @Test
    fun mapAppPickerListsTheKnownAppsInAFixedOrderOrSaysNoneIsThere() {
        val none = open("openMapView", """{"latitude":"30.27","longitude":"120.15","storeName":"西湖店"}""")
        // Without a pageTitle the screen shows a default title.
        assertEquals("位置信息", none.text(R.id.tv_title))
        none.tap(R.id.btn_change_map)
        // With no map package installed, the picker only shows a toast.
        assertEquals("未安装地图app", ShadowToast.getTextOfLatestToast())
        val map = open("openMapView", """{"latitude":"30.27","longitude":"120.15","storeName":"西湖店"}""",
            null, "com.autonavi.minimap", "com.google.android.apps.maps", "com.tencent.map", "com.baidu.BaiduMap")
        map.tap(R.id.btn_change_map)
        // Four packages are installed, yet the picker lists three; Google Maps appears only in the
        // navigation list below.
        assertEquals(listOf("百度地图", "腾讯地图", "高德地图", "取消"), texts(popup().contentView))
        // the navigation list asks the package manager too
        assertEquals(listOf("腾讯", "百度地图", "高德地图", "谷歌地图"), MapUseUtils.getAvailableNavi().keys.toList())
        tapInPopup("百度地图")
        // Baidu's URI keeps the coordinates as sent, 30.27,120.15, unlike the converted Amap ones.
        assertTrue(shadowOf(map).nextStartedActivity.dataString!!.startsWith("baidumap://map/direction?destination=name:西湖店|latlng:30.27,120.15"))
    }

    @Test
    fun addressSearchSendsThePickedPlaceToTheMiniProgram() {
        val s = open("chooseAddress", """{"city":"杭州市"}""", "30.256,120.212,杭州市,上城区,富春路")
        val adapter = s.findViewById<RecyclerView>(R.id.rc_select_address).adapter as AddressAdapter
        // The list fills with places near the given location before any search.
        TestEnv.waitUntil { adapter.data.isNotEmpty() }
        assertEquals(listOf("春江花月小区", "望江家园", "城东公寓"), adapter.data.map { it.poiInfo.name })
        val rows = s.findViewById<RecyclerView>(R.id.rc_select_address).apply { scrollToPosition(1) }
        // Scrolling alone does not bind the row, so the test waits until its holder exists before
        // clicking it.
        TestEnv.waitUntil { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // a pick the search drops
        s.search("望江")
        // A search replaces the list with its matches, here exactly one.
        TestEnv.waitUntil { adapter.data.map { it.poiInfo.name } == listOf("望江家园") }
        s.findViewById<RecyclerView>(R.id.rc_select_address).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        s.tap(R.id.ly_confirm_select)
        // The last sent event holds the event name at index 0 and the place JSON at index 1.
        val (event, place) = sdk.sentEvents.last().let { it[0] to JSONObject(it[1].toString()) }
        assertEquals("getBMSearchResult 望江家园 杭州市 中国", "$event ${place["name"]} ${place["city"]} ${place["country"]}")
        // Confirming a pick sends it and finishes the screen.
        assertTrue(s.isFinishing)
    }

    @Test
    fun addressConfirmWaitsForAPickAndNothingFoundOffersBack() {
        val s = open("chooseAddress", """{"city":"杭州市"}""", "30.256,120.212,杭州市,上城区,富春路")
        val adapter = s.findViewById<RecyclerView>(R.id.rc_select_address).adapter as AddressAdapter
        TestEnv.waitUntil { adapter.data.isNotEmpty() }
        // the soft keyboard's search key
        s.findViewById<TextView>(R.id.et_search_address).apply { text = "望江"; onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        TestEnv.waitUntil { adapter.data.map { it.poiInfo.name } == listOf("望江家园") }
        s.tap(R.id.ly_confirm_select)
        // After a search, confirming with nothing picked leaves the screen open.
        assertFalse(s.isFinishing)
        s.search("火星基地")
        TestEnv.waitUntil { s.findViewById<View>(R.id.ly_no_address).isShown }
        // With no result, the empty view shows and confirm is hidden; ly_back then finishes the
        // screen.
        assertEquals(View.GONE, s.findViewById<View>(R.id.ly_confirm_select).visibility)
        s.tap(R.id.ly_back)
        assertTrue(s.isFinishing)
    }

    @Test
    fun posterIsSavedToTheAlbumAndWeChatSharingNeedsWeChat() {
        // Poster images are served by the test server's img/ path.
        val img = TestEnv.server.baseUrl + "img/"
        val share = open("shareImg", """{"image":["${img}banner-1.png","${img}banner-2.png"],"nickName":"小明",
            "type":"news","title":"新车上市","subTitle":"订阅"}""")
        TestEnv.waitUntil { share.findViewById<ViewPager>(R.id.vp_share_card).adapter != null }
        // Waits for the adapter to exist, then a further 300 ms so the cards are laid out and
        // filled.
        TestEnv.waitFor(300)
        // containsAll rather than equality, since the cards hold other texts too.
        assertTrue(texts(share.findViewById(R.id.vp_share_card)).containsAll(listOf("小明", "新车上市", "订阅")))
        share.tap(R.id.ly_share_immediately)
        val album = File(Environment.getExternalStorageDirectory(), "Pictures/subscription/image")
        // The first share tap already writes exactly one non-empty share_ file into the album,
        // before any popup choice.
        assertEquals(1, album.listFiles()!!.count { it.name.startsWith("share_") && it.length() > 0 })
        tapInPopup("保存海报")
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast())
        share.tap(R.id.ly_share_immediately)
        tapInPopup("微信好友")
        // Without WeChat installed, choosing WeChat shows a toast and closes the popup.
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast())
        assertFalse(popup().isShowing)
    }
}
