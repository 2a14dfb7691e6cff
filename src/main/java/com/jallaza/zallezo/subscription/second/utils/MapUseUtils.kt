/*
 * Opens driving navigation in an installed map app by building that app's URI into a view intent,
 * and converts latitude/longitude pairs between the GCJ02, BD09 and WGS84 systems.
 * getAvailableNavi checks the known packages through isInstalledByRead and maps display labels to
 * package names. Each invoke method builds its own URI and shows a dark toast on launch failure
 * instead of throwing. The conversions are pure functions that take and return values in [lat,
 * lng] order, and the two WGS84 conversions share transformLat, transformLng and the ellipsoid
 * constants.
 */
package com.jallaza.zallezo.subscription.second.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.zallezo.lib.share.util.ShareUtil
import com.zallezo.utils.Utils
import com.zallezo.utils.blankj.ToastUtils
import java.util.LinkedHashMap
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class MapUseUtils {

    companion object {
        const val TYPE_GCJ02 = "GCJ02"
        const val TYPE_BD09 = "BD09"

        /**
         * The literal has more digits than a Double can hold and rounds to the same value as
         * kotlin.math.PI.
         */
        const val PI = 3.1415926535897932384626

        const val X_PI = 52.35987755982988

        /**
         * GAODE and GOOGLE are also set as the intent package in their invoke methods, which pins
         * the launch to that app; BAIDU and TENCENT are used only for the install check.
         */
        const val GAODE = "com.autonavi.minimap"
        const val BAIDU = "com.baidu.BaiduMap"
        const val TENCENT = "com.tencent.map"
        const val GOOGLE = "com.google.android.apps.maps"

        const val a = 6378245.0 // 长半轴

        const val ee = 0.006693421622965943 // 偏心率平方


        /**
         * 获取导航列表
         */
        fun getAvailableNavi(): LinkedHashMap<String, String> {
            // Insertion order is kept, so labels always come out in the order checked below
            // whatever subset is installed; the map is empty when none of the four packages is
            // found.
            val linkedHashMap = LinkedHashMap<String, String>(5)
            if (isInstalledByRead(TENCENT)) {
                linkedHashMap["腾讯"] = TENCENT
            }
            if (isInstalledByRead(BAIDU)) {
                linkedHashMap["百度地图"] = BAIDU
            }
            if (isInstalledByRead(GAODE)) {
                linkedHashMap["高德地图"] = GAODE
            }
            if (isInstalledByRead(GOOGLE)) {
                linkedHashMap["谷歌地图"] = GOOGLE
            }
            return linkedHashMap
        }

        /**
         * 高德地图导航
         */
        fun invokeGaode(
            context: Context,
            addressDetail: String?,
            lat: String?,
            lon: String?
        ) {
            // lat and lon go into the URI as given and the name is URI-encoded; a null lat or lon
            // becomes the text "null". An empty addressDetail falls back to "目的地".
            val stringBuffer = StringBuffer()
                .append("androidamap://route?").append("sourceApplication=")
                .append("nio")
                .append("&dlat=").append(lat)
                .append("&dlon=").append(lon).append("&dname=")
                .append(Uri.encode(if (TextUtils.isEmpty(addressDetail)) "目的地" else addressDetail))
                .append("&dev=").append(0).append("&t=").append(0)
            // With the package set, a missing app surfaces here as ActivityNotFoundException and
            // no other handler is tried.
            try {
                val intent = Intent()
                intent.setPackage(GAODE)
                intent.action = "android.intent.action.VIEW"
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data = Uri.parse(stringBuffer.toString())
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // This catch must stay ahead of the generic one, because ActivityNotFoundException
                // is also an Exception and would otherwise get the general error text.
                ToastUtils().setMode("dark").show("没有找到高德导航软件,请先安装")
            } catch (e: Exception) {
                ToastUtils().setMode("dark").show("导航发生错误")
            }
        }

        /**
         * 百度地图导航
         */
        fun invokeBaiduMap(
            context: Context,
            addressDetail: String?,
            lat: String,
            lng: String
        ) {
            // The name is escaped by hand for four characters, '%' first, because escaping it
            // later would turn the '%26' written for '&' into '%2526'; 'A&B' becomes 'A%26B'. A
            // null or empty name is replaced before the !!, so the !! never throws.
            val stringBuffer = StringBuffer()
                .append("baidumap://map/direction?")
                .append("destination=")
                .append("latlng:").append("$lat,$lng")
                .append("|name:")
                .append((if (TextUtils.isEmpty(addressDetail)) "目的地" else addressDetail)!!.replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B"))
                .append("&mode=driving")
            try {
                val intent = Intent()
                // No action or package is set, so resolution depends on the data URI's scheme and
                // the BROWSABLE category.
                intent.data = Uri.parse(stringBuffer.toString())
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtils().setMode("dark").show("没有找到百度导航软件,请先安装")
            } catch (e: Exception) {
                ToastUtils().setMode("dark").show("导航发生错误")
            }
        }

        /**
         * 腾讯地图导航
         */
        fun invokeTencentNavi(
            context: Context,
            addressDetail: String?,
            tocoord: String?
        ) {
            // The destination name goes in without escaping and tocoord as given; a null tocoord
            // is appended as the text 'null'.
            val stringBuffer = StringBuffer()
            stringBuffer.append("qqmap://map/routeplan?type=drive")
            stringBuffer.append("&to=")
            stringBuffer.append(if (TextUtils.isEmpty(addressDetail)) "目的地" else addressDetail)
            stringBuffer.append("&tocoord=")
            stringBuffer.append(tocoord)
            stringBuffer.append("&referer=")
            stringBuffer.append("nio")
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()))
                intent.data = Uri.parse(stringBuffer.toString())
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtils().setMode("dark").show("没有找到腾讯导航软件,请先安装")
            } catch (e: Exception) {
                ToastUtils().setMode("dark").show("导航发生错误")
            }
        }

        /**
         * 谷歌地图导航
         */
        fun invokeGoogle(
            context: Context,
            addressDetail: String?,
            latitude: String?,
            longitude: String?
        ) {
            // The string template renders a null latitude or longitude as 'null', giving for
            // example 'q=31.2,null'.
            val stringBuffer = StringBuffer()
                .append("google.navigation:q=")
                .append("$latitude,$longitude")
                .append("&mode=d")
            try {
                val intent = Intent()
                intent.setPackage(GOOGLE)
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(stringBuffer.toString())
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtils().setMode("dark").show("没有找到谷歌导航软件,请先安装")
            } catch (e: Exception) {
                ToastUtils().setMode("dark").show("导航发生错误")
            }
        }

        /**
         * 高德地图 Transform Lat
         */
        private fun transformLat(y: Double, x: Double): Double {
            // Callers pass y as the latitude offset and x as the longitude offset from (35, 105).
            // At (0, 0) every sine is zero, so transformLat(0.0, 0.0) is -100.0.
            var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
            ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
            ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
            ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
            return ret
        }

        /**
         * 高德地图 Transform Lng
         */
        private fun transformLng(y: Double, x: Double): Double {
            // Same parameter order as transformLat, but the third line takes sines of x instead of
            // y, and transformLng(0.0, 0.0) is 300.0.
            var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
            ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
            ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
            ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin((x / 30.0 * PI))) * 2.0 / 3.0
            return ret
        }

        /**
         * 百度地图坐标转高德地图坐标
         */
        fun bd09ToGCJ02(lat: Double, lng: Double): DoubleArray {
            // Removes the fixed offsets and then works in polar form, with z as distance and theta
            // as angle, each nudged by a small periodic term before converting back.
            val x = lng - 0.0065
            val y = lat - 0.006
            val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
            val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
            val gcjLat = z * sin(theta)
            val gcjLng = z * cos(theta)
            return doubleArrayOf(gcjLat, gcjLng)
        }

        /**
         * 高德地图 GCJ02 坐标转 百度的 BD09 坐标
         */
        fun gcj02ToBD09(lat: Double, lng: Double): DoubleArray {
            // Mirrors bd09ToGCJ02 in reverse: the periodic terms are added instead of subtracted,
            // and the fixed offsets are applied last.
            val z = sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * X_PI)
            val theta = atan2(lat, lng) + 0.000003 * cos(lng * X_PI)
            val bdLng = z * cos(theta) + 0.0065
            val bdLat = z * sin(theta) + 0.006
            return doubleArrayOf(bdLat, bdLng)
        }

        /**
         * 高德 GCJ02 坐标转 谷歌的 WGS84 坐标
         */
        fun gcj02ToWGS84(lat: Double, lng: Double): DoubleArray {
            val tLat: Double
            val tLng: Double
            var dLat: Double
            var dLng: Double
            // The offset is evaluated at the GCJ02 input and subtracted once, so a round trip
            // through wgs84ToGCJ02 lands near the starting point but in general not exactly on it.
            val dy = lat - 35.0
            val dx = lng - 105.0
            dLat = transformLat(dy, dx)
            dLng = transformLng(dy, dx)
            val radLat = lat / 180.0 * PI
            val magic = sin(radLat)
            val mg = 1 - ee * magic * magic
            val sqrtMagic = sqrt(mg)
            // 6335552.717000426 = a * (1 - ee)
            dLat = dLat * 180.0 / (6335552.717000426 / (mg * sqrtMagic) * PI)
            // The divisor is the radius of the parallel at this latitude; it approaches zero near
            // the poles, where dLng grows without bound.
            dLng = dLng * 180.0 / (a / (sqrtMagic) * cos(radLat) * PI)
            tLat = lat - dLat
            tLng = lng - dLng
            return doubleArrayOf(tLat, tLng)
        }

        /**
         * 谷歌的 WGS84 坐标转 高德 GCJ02 坐标
         */
        fun wgs84ToGCJ02(lat: Double, lng: Double): DoubleArray {
            val tLat: Double
            val tLng: Double
            var dLat: Double
            var dLng: Double
            val dy = lat - 35.0
            val dx = lng - 105.0
            dLat = transformLat(dy, dx)
            dLng = transformLng(dy, dx)
            val radLat = lat / 180.0 * PI
            val magic = sin(radLat)
            val mg = 1 - ee * magic * magic
            val sqrtMagic = sqrt(mg)
            // 6335552.717000426 = a * (1 - ee)
            dLat = dLat * 180.0 / (6335552.717000426 / (mg * sqrtMagic) * PI)
            dLng = dLng * 180.0 / (a / (sqrtMagic) * cos(radLat) * PI)
            // The computation matches gcj02ToWGS84 up to here, evaluated at the WGS84 input, but
            // the offset is added instead of subtracted.
            tLat = lat + dLat
            tLng = lng + dLng
            return doubleArrayOf(tLat, tLng)
        }

        /**
         * Description:Build In Map
         * 是否安装该软件
         */
        fun isInstalledByRead(packageName: String): Boolean {
            // Asks the package manager: other apps' data folders are hidden from Android 7, and
            // the manifest's <queries> lists the map apps for Android 11's package visibility.
            return ShareUtil.isAppInstalled(Utils.getApp(), packageName)
        }
    }

    /**
     * 根据地址调起导航
     */
    private fun startNaviByAddress(context: Context, addresStr: String) {
        try {
            val uri = Uri.parse("geo:0,0?q=" + addresStr)
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            ToastUtils().setMode("dark").show("没有找到导航软件,请先安装")
        } catch (e: Exception) {
            ToastUtils().setMode("dark").show("导航发生错误")
        }
    }
}
