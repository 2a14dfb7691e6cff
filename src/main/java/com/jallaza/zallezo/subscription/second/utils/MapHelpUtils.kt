/*
 * Helpers for a Baidu map screen: setting location options on a client, getting location
 * permission and then triggering a location request, and moving the map and a marker to a point.
 * permissionApply starts location at once when permission is already held, and otherwise asks
 * through a dialog and then the permission library. updateLocation works on a caller-owned overlay
 * list and map status builder, so their state carries across calls.
 */
package com.jallaza.zallezo.subscription.second.utils

import android.Manifest
import android.content.Context
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.subscription.common.second.ktx.showLocationDialog
import com.zallezo.subscription.common.second.utils.BLocationManager
import com.zallezo.utils.LogUtils

object MapHelpUtils {

    /**
     * 初始化option
     * @param client LocationClient
     */
    fun initOption(client: LocationClient?) { // 配置定位参数
        val option = LocationClientOption()
        option.setOpenGps(true)
        option.coorType = "bd09ll" //可选，设置定位结果的坐标系类型，bd09ll代表百度经纬度坐标系
        option.setScanSpan(1000) //可选，设置发起定位请求的间隔，int类型，单位ms
        option.setIsNeedAddress(true) //可选，设置是否需要地址信息
        option.setIsNeedLocationDescribe(true) //可选，设置是否需要地址描述
        // The client must not be null; a null argument throws NullPointerException here.
        client!!.locOption = option //可选，设置定位参数
    }

    /**
     * 权限申请
     *
     * @param context Fragment
     * @param mContext Context
     */
    fun permissionApply(context: Fragment, mContext: Context) {
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        // When both location permissions are already held, no dialog is shown and location starts
        // directly.
        if (ZPermissions.with(context).hasPermissions(permissions)) {
            BLocationManager
                .getInstance()
                .startLocationOnce(
                    context, true, 10000, false, 10000, object :
                        BDAbstractLocationListener() {
                        // 仅触发定位，不处理结果
                        override fun onReceiveLocation(location: BDLocation) {
                        }
                    })
        } else {
            // The dialog result is a boolean; false ends here with no permission request.
            context.showLocationDialog {
                if (it) {
                    ZPermissions
                        .with(context)
                        .permission(permissions)
                        .setDialogProp(false)
                        .request(object : IPermissionCallback {
                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                // Location starts only if every requested permission was granted;
                                // a partial grant does nothing.
                                if (allGranted) BLocationManager
                                    .getInstance()
                                    .startLocationOnce(
                                        context, true, 10000, false, 10000, object :
                                            BDAbstractLocationListener() {
                                            // 仅触发定位，不处理结果
                                            override fun onReceiveLocation(location: BDLocation) {
                                            }
                                        })
                            }

                            // A denial is only logged; nothing retries or informs the user.
                            override fun onDenied(permissions: List<String>, deniedForever: Boolean) {
                                LogUtils.d("permission", "onDenied")
                            }
                        })
                }
            }
        }
    }

    /**
     * 更新定位
     *
     * @param location 位置（纬度和经度）
     * @param builder MapStatus.Builder
     * @param mBaiduMap BaiduMap
     * @param markerOptionList MutableList<Overlay>
     * @param vTemp View
     */
    fun updateLocation(location: LatLng, builder: MapStatus.Builder, mBaiduMap: BaiduMap, markerOptionList: MutableList<Overlay>, vTemp: View) {
        try {
            // Overlays from earlier calls are taken off the map first, but the list is not
            // cleared, so it keeps those entries and grows by one marker each successful call.
            mBaiduMap.removeOverLays(markerOptionList)
            //更新地图显示的地理位置
            val locData = MyLocationData.Builder().latitude(location.latitude).longitude(location.longitude).build()
            mBaiduMap.setMyLocationData(locData)
            // The caller's builder is changed in place: only its target is replaced, so settings
            // such as zoom set on it earlier carry into the animation.
            builder.target(location)
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

            val bitmap = BitmapDescriptorFactory.fromView(vTemp)
            // Anchor (0.5, 1) puts the bottom centre of the icon view on the location, so a
            // pin-shaped icon points at the spot.
            val option = MarkerOptions().position(location).icon(bitmap).anchor(0.5f, 1f).draggable(true)
            option.animateType(MarkerOptions.MarkerAnimateType.none)
            val overlay = mBaiduMap.addOverlay(option)
            markerOptionList.add(overlay)
        } catch (e: Exception) {
            // Any failure is logged and swallowed, which can leave the old markers removed without
            // a new one added.
            LogUtils.e(Log.getStackTraceString(e))
        }
    }
}
