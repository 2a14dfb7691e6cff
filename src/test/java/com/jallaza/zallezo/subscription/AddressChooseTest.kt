package com.jallaza.zallezo.subscription

import android.Manifest
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.zallezo.subscription.second.data.bean.QueryMixStoreList
import com.jallaza.zallezo.subscription.second.livedata.SubsLiveData
import com.zallezo.navigator.utils.NavigatorCompatUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import com.jallaza.zallezo.subscription.second.R.id as S

/**
 * Choosing the pick-up/return store and the steward delivery address on the map (opened with the
 * arguments the order confirmation passes), and the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
class AddressChooseTest {
    private val server get() = TestEnv.server
    private lateinit var activity: MainActivity

    /** Logs [phone] in, with the device at [at] ("lat,lng,city,district,street,cityCode") and location allowed. */
    private fun start(phone: String, at: String) {
        val user = TestEnv.login(phone)
        System.setProperty("device.location", at)
        TestEnv.presetReturningUser("userInFo" to user.toString())
        TestEnv.newProcess(user.toString())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.waitFor(500)
    }

    @After
    fun end() {
        System.clearProperty("device.location")
        TestEnv.newProcess(null)
    }

    private fun current(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.subscription_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** Opens [page] as the order confirmation does, for pick-up (type 0) or return (type 1). */
    private fun open(page: String, type: Int) {
        Navigation.findNavController(activity, R.id.subscription_fragment)
            .navigate(NavigatorCompatUtils.toNavIdRes(page), bundleOf("SelectStore" to QueryMixStoreList(type = type)))
        TestEnv.waitUntil { current().javaClass.simpleName == page && current().view != null }
    }

    private fun <T : View> v(id: Int): T = current().requireView().findViewById(id)
    private fun tap(view: View) { view.performClick(); TestEnv.waitFor(900) }

    /** The texts of [field] in each row of the list, once it shows [count] rows. */
    private fun rows(count: Int, field: Int): List<String> {
        val list = v<RecyclerView>(S.rlv_address)
        TestEnv.waitUntil { (list.adapter as com.adapter.library.adapter.base.BaseQuickAdapter<*, *>).data.size == count }
        TestEnv.waitFor(100)
        TestEnv.waitUntil { (0 until count).all { list.findViewHolderForAdapterPosition(it) != null } }
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(field).text.toString() }
    }

    private fun row(i: Int): View = v<RecyclerView>(S.rlv_address).findViewHolderForAdapterPosition(i)!!.itemView

    /** Job: choose the pick-up store; the chosen store is posted back to the confirmation. */
    @Test
    fun choosingAStorePostsIt() {
        start("13900140001", "30.2485,120.2115,杭州市,上城区,之江路,179")
        open("AddressChooseFragment", 0)
        assertEquals(listOf("杭州钱江新城门店", "杭州滨江门店"), rows(4, S.tv_location_title).take(2))
        tap(row(1))
        tap(v(S.tv_subscription))
        TestEnv.waitUntil { SubsLiveData.pickAddressInfo.value?.storeName == "杭州滨江门店" }
        TestEnv.waitUntil { current().javaClass.simpleName != "AddressChooseFragment" }
    }

    /** Rule: the stores of the city only, nearest first from where the device is, with their distance; a store's navigation. */
    @Test
    fun storesAreOrderedByDistance() {
        start("13900140002", "30.2090,120.2110,杭州市,滨江区,江南大道,179")
        open("AddressChooseFragment", 1)
        assertEquals(listOf("杭州滨江门店", "杭州钱江新城门店", "杭州西湖门店", "杭州临平门店"), rows(4, S.tv_location_title))
        val miles = rows(4, S.tv_miles)
        assertEquals("146m", miles[0])
        val metres = miles.map { if (it.endsWith("km")) it.removeSuffix("km").toDouble() * 1000 else it.removeSuffix("m").toDouble() }
        assertEquals(metres.sorted(), metres)
        assertEquals("当前定位", v<TextView>(S.tv_location_title).text.toString())
        // a store's navigation opens the map app chosen, at the store
        tap(row(0).findViewById(S.tv_navigation))
        ShadowDialog.getLatestDialog().findViewById<View>(S.tvBaiduMap).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertTrue(intent.dataString!!.startsWith("baidumap://map/direction?destination=latlng:30.20"))
        assertTrue(intent.dataString!!.endsWith("|name:杭州市滨江区江南大道88号&mode=driving"))
    }

    /**
     * Job: choose the steward address on the map, near the device (places within 2 km) or by
     * searching the city; the address is posted back with its area code. Rule: a place beyond 2 km
     * is found only by searching.
     */
    @Test
    fun choosingAnAddressOnTheMapPostsIt() {
        start("13900140003", "30.2560,120.2120,杭州市,上城区,富春路,179")
        open("AddressWithMapChooseFragment", 1)
        assertEquals(listOf("春江花月小区", "望江家园", "城东公寓"), rows(3, S.tv_location_title))
        TestEnv.waitUntil { v<TextView>(S.tv_qualification).text.contains("百度地图") }
        tap(row(0))
        assertEquals("地图 30.25600,120.21200 标记4个", v<TextView>(S.mv_select_address).text.toString())
        tap(v(S.tv_subscription))
        TestEnv.waitUntil { SubsLiveData.backMapAddressInfo.value?.poiInfo?.name == "春江花月小区" }
        assertEquals("330100", SubsLiveData.backMapAddressInfo.value!!.adCode)

        open("AddressWithMapChooseFragment", 0)
        rows(3, S.tv_location_title)
        val search = v<EditText>(S.et_search_address)
        search.setText("西溪")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals(listOf("西溪花园"), rows(1, S.tv_location_title))
        tap(row(0))
        tap(v(S.tv_subscription))
        TestEnv.waitUntil { SubsLiveData.pickMapAddressInfo.value?.poiInfo?.address == "杭州市西湖区文二西路500号" }
    }
}
