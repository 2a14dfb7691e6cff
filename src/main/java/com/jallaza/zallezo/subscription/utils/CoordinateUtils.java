package com.jallaza.zallezo.subscription.utils;

import com.jallaza.zallezo.subscription.model.GeoPoint;
import com.jallaza.zallezo.subscription.second.utils.MapUseUtils;

/**
 * Coordinates for the map apps other than Baidu's.
 */
public class CoordinateUtils {

    /** A Baidu (bd09ll) point as Amap and Tencent Maps read it (gcj02); longitude comes first. */
    public static GeoPoint convertToGeoPoint(double longitude, double latitude) {
        double[] gcj = MapUseUtils.Companion.bd09ToGCJ02(latitude, longitude);
        return new GeoPoint(gcj[0], gcj[1]);
    }
}
