/*
 * Launches an external map app with directions to a destination by firing an ACTION_VIEW intent at
 * an app-specific URI scheme. The Gaode, Baidu and Tencent methods start the activity directly. If
 * no app handles the scheme, they catch ActivityNotFoundException and show a dark toast from a
 * string resource. The Google Maps and Waze methods call resolveActivity first and return a
 * Boolean, so any fallback is left to the caller.
 */
package com.zallezo.sdk.ditto.core.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.zallezo.sdk.ditto.webviewui.R
import com.zallezo.utils.blankj.ToastUtils

/**
 * Each method opens a map app through a URI built by plain string concatenation, so coordinates
 * are inserted exactly as passed; destination names are URI-encoded.
 */
object NavigationUtil {
    /**
     * 高德导航
     */
    fun startAMapNav(activity: Activity, dlat: String, dlon: String, dname: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory("android.intent.category.DEFAULT")
        intent.data = Uri.parse(
            "amapuri://route/plan/?"
                    + "dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname) + "&dev=" + 0 + "&m=0" + "&t=0"
        )
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            ToastUtils().setMode("dark")
                .show(activity.getString(R.string.ditto_amap_not_installed))
        }
    }

    /**
     * 百度导航
     */
    fun startBMapNav(activity: Activity, dlat: String, dlon: String, dname: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The name and the coordinates share one destination parameter, separated by a pipe, and
        // the URI below labels the coordinates as gcj02.
        val loc = "mode=driving&destination=name:" + Uri.encode(dname) + "|latlng:" + dlat + "," + dlon
        intent.data =
            Uri.parse("baidumap://map/direction?" + loc + "&src=andr.baidu.openAPIdemo&coord_type=gcj02")
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            ToastUtils().setMode("dark")
                .show(activity.getString(R.string.ditto_bmap_not_installed))
        }
    }


    /**
     * 谷歌地图
     */
    fun startGoogleMapNav(activity: Activity, dlat: String, dlon: String): Boolean {
        val uri = Uri.parse("google.navigation:q=$dlat,$dlon")

        val it = Intent(Intent.ACTION_VIEW, uri)
        // Pinning the package means only that app can resolve the intent, so when it is absent
        // resolveActivity returns null and the method returns false instead of throwing.
        it.setPackage("com.google.android.apps.maps")

        if (it.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(it)
            return true
        }
        return false
    }

    /**
     * 腾讯地图
     */
    fun startTencentNav(activity: Activity, dlat: String, dlon: String, dname: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val toString =
            "qqmap://map/routeplan?type=drive&policy=0&to=${Uri.encode(dname)}&tocoord=$dlat,$dlon&referer=YOUR_TENCENT_MAP_KEY"
        intent.data = Uri.parse(toString)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            ToastUtils().setMode("dark").show(activity.getString(R.string.ditto_tencentmap_not_installed))
        }
    }

    fun startWazeNav(activity: Activity, dlat: String, dlon: String): Boolean {
        val uri = Uri.parse("waze://?ll=$dlat,$dlon&navigate=yes")
        val it = Intent(Intent.ACTION_VIEW, uri)
        // No package is set here, so any app registered for the waze scheme can answer; false
        // means none was found.
        if (it.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(it)
            return true
        }
        return false
    }

}
