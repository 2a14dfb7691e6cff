/* Stand-in for the Baidu Map SDK (not on Maven Central): a marker placed on a BaiduMap. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Overlay {
    public final LatLng position;
    public final BitmapDescriptor icon;

    Overlay(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }
}
