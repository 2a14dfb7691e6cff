/*
 * Runs reverse geocoding through one GeoCoder created when the class loads, handing results to the
 * listener set by the latest call.
 */
package com.zallezo.subscription.common.second.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

public class BdMapUtils {

    public static GeoCoder geoCoder = GeoCoder.newInstance();

    public static void reverseGeoParse(double longitudeByDouble, double latitudeByDouble, OnGetGeoCoderResultListener pOnGetGeoCoderResultListener) {
        geoCoder.setOnGetGeoCodeResultListener(pOnGetGeoCoderResultListener);

        // LatLng takes latitude first, so the two parameters are passed in reverse order.
        LatLng ptCenter = new LatLng(latitudeByDouble, longitudeByDouble);
        // 反地理编码
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));
    }
}
