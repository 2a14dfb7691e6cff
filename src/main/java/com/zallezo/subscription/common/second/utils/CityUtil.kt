/*
 * Keeps two cities in memory, backed by SpUtil as JSON: the located city and an optional
 * user-selected one. Both are read from storage when the object is first used. Reads go through
 * getCityBean, which prefers the selection. The handle methods update the in-memory value and
 * storage together.
 */
package com.zallezo.subscription.common.second.utils

import com.google.gson.Gson
import com.zallezo.subscription.common.second.data.CityDataBean
import com.zallezo.utils.SpUtil

object CityUtil {
    @JvmStatic
    var cityData: CityDataBean = gsonToCityData()

    @JvmStatic
    var selectCityData: CityDataBean? = gsonToSelectCityData()

    /**
     * Falls back to 179 when the chosen bean has no cityCode, including the default bean used when
     * nothing is stored.
     */
    @JvmStatic
    fun cityCode() = getCityBean().cityCode ?: 179
    @JvmStatic
    fun cityIsLocation() = getCityBean().isLocation
    @JvmStatic
    fun cityLat() = getCityBean().latitude
    @JvmStatic
    fun cityLng() = getCityBean().longitude
    @JvmStatic
    fun cityName() = getCityBean().city
    /**
     * 获取选中的城市，
     * 如果选中的城市为空，查询定位的城市
     */
    @JvmStatic
    fun getCityBean(): CityDataBean {
        return selectCityData ?: cityData
    }

    /**
     * An empty or missing stored string yields a default CityDataBean, so cityData is never null.
     */
    private fun gsonToCityData(): CityDataBean {
        return SpUtil.decodeString("CITY_DATA", "")?.let {
            if (it.isEmpty()) {
                CityDataBean()
            } else {
                Gson().fromJson(it, CityDataBean::class.java)
            }
        } ?: CityDataBean()
    }



    /**
     * Unlike the located city, nothing stored means no selection, which lets getCityBean fall
     * through to cityData.
     */
    private fun gsonToSelectCityData(): CityDataBean? {
        return SpUtil.decodeString("SELECT_CITY_DATA", "")?.let {
            if (it.isEmpty()) {
                null
            } else {
                Gson().fromJson(it, CityDataBean::class.java)
            }
        }
    }

    /**
     * Null input is ignored, leaving both the in-memory value and the stored JSON unchanged.
     */
    fun handleCityData(cityData: CityDataBean?) {
        cityData?.let {
            this.cityData = it
            SpUtil.encode("CITY_DATA", Gson().toJson(it))
        }
    }

    /**
     * Because null is ignored here, a selection once made is never cleared through this method.
     */
    fun handleSelectCityData(selectCityData: CityDataBean?) {
        selectCityData?.let {
            this.selectCityData = it
            SpUtil.encode("SELECT_CITY_DATA", Gson().toJson(it))
        }
    }
}
