/*
 * Runs reverse geocoding through one GeoCoder held in the object: each request destroys the
 * previous coder and creates a new one with the caller's listener, and removeGeoParse releases it
 * when done.
 */
package com.zallezo.subscription.common.second.utils

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption

object BaiduMapUtils {
    private var geoCoder: GeoCoder? = null
    fun removeGeoParse() {
        geoCoder?.destroy()
        geoCoder = null
    }

    /*
     * 根据经纬度逆地理编码
     * */
    fun reverseGeoParse(
        longitude: Double,
        latitude: Double,
        listener: OnGetGeoCoderResultListener
    ) {
        geoCoder?.destroy()
        geoCoder = GeoCoder.newInstance()
        geoCoder?.setOnGetGeoCodeResultListener(listener)
        // LatLng takes latitude first, so the arguments are swapped relative to this method's
        // longitude-first parameters.
        val ll = LatLng(latitude, longitude)
        geoCoder?.reverseGeoCode(ReverseGeoCodeOption().location(ll))
    }
}
