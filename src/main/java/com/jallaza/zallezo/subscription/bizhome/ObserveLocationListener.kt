/*
 * Receives a location fix from the Baidu location SDK for the home fragment and asks the home view
 * model for the city list matching that position. OnReceiveLocationCollect fills a map from that
 * list on the IO dispatcher. Back on the main thread, keys 0, 1 and 2 of that map are checked in
 * that order. The first key that holds a bean decides which city the fragment shows and broadcasts
 * through AppLiveData, and key 1 also sets a shared-preference flag and posts the city tip signal.
 */
package com.jallaza.zallezo.subscription.bizhome

import android.view.View
import androidx.lifecycle.viewModelScope
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.zallezo.subscription.common.second.data.CityDataBean
import com.zallezo.subscription.common.second.data.StoreCityRequest
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.BLocationManager
import com.zallezo.subscription.common.second.utils.CityUtil
import com.zallezo.utils.SpUtil
import com.zallezo.utils.ktx.safeLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ObserveLocationListener(private val fragment: HomeFragment) : BDAbstractLocationListener() {
    override fun onReceiveLocation(bdLocation: BDLocation?) {
        // Location updates are stopped for this fragment on the first fix received.
        BLocationManager.getInstance()
            .stopLocation(fragment)
        // Without an address the name stays "未知", the request goes out without coordinates, and
        // the location prompt is left as it is.
        var cityName: String = bdLocation?.address?.address ?: "未知"
        val params = StoreCityRequest()
        if (cityName != "未知") {
            // A name other than "未知" can only come from a non-null bdLocation, so these safe calls
            // never produce the text "null".
            params.longitude = bdLocation?.longitude.toString()
            params.latitude = bdLocation?.latitude.toString()
            SpUtil.encode("REQUEST_LOCATION_DENIED", false)
            fragment.homeLocation.visibility = View.GONE
        }
        // Each location fix registers another observer with the fragment as lifecycle owner.
        fragment.homeVM.getCityList(params).observe(fragment) { cityList ->
            if (cityList.isNullOrEmpty()) return@observe
            // A fresh map for every result, so entries from an earlier or concurrent result cannot
            // win the checks below.
            val cityCachedDataMap = mutableMapOf<Int, CityDataBean>()
            // Both withContext blocks run in order inside one coroutine, so the UI is updated only
            // after collection has finished.
            fragment.homeVM.viewModelScope.safeLaunch {
                block = {
                    withContext(Dispatchers.IO) {
                        OnReceiveLocationCollect(cityList, cityCachedDataMap)(this)
                    }
                    withContext(Dispatchers.Main) {
                        // The first filled key wins, so 0 beats 1 and 1 beats 2. If none is
                        // filled, nothing on screen changes. A matched bean whose city is null is
                        // shown as "杭州".
                        when {
                            cityCachedDataMap[0] != null -> {
                                cityName =
                                    cityCachedDataMap[0]?.city
                                        ?: "杭州"
                                fragment.tvLocationCity.text = cityName
                                CityUtil.handleCityData(cityCachedDataMap[0])
                                // postValue hands the bean to observers asynchronously on the main
                                // thread even though this code already runs there.
                                AppLiveData.notifyCityData.postValue(
                                    cityCachedDataMap[0]
                                )
                            }
                            cityCachedDataMap[1] != null -> {
                                cityName =
                                    cityCachedDataMap[1]?.city
                                        ?: "杭州"
                                fragment.tvLocationCity.text = cityName
                                CityUtil.handleCityData(cityCachedDataMap[1])
                                AppLiveData.notifyCityData.postValue(
                                    cityCachedDataMap[1]
                                )

                                // 如果没有展示过则记录，并展示提示语
                                val showNotOpen = SpUtil.decodeInt("SHOW_CITY_TIP", 0)
                                // The flag is written only the first time, but the tip signal
                                // below is posted every time key 1 is chosen.
                                if (showNotOpen == 0) {
                                    SpUtil.encode("SHOW_CITY_TIP", 1)
                                }
                                AppLiveData.showCityTipsData.postValue(true)
                            }
                            cityCachedDataMap[2] != null -> {
                                cityName =
                                    cityCachedDataMap[2]?.city ?: "杭州"
                                fragment.tvLocationCity.text = cityName
                                CityUtil.handleCityData(cityCachedDataMap[2])
                                AppLiveData.notifyCityData.postValue(cityCachedDataMap[2])
                            }
                        }

                    }
                }
            }
        }
    }
}
