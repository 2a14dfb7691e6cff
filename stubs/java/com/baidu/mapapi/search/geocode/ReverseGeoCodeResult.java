/* Stand-in for the Baidu Map search SDK (not on Maven Central): what lies at a point. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    int adcode;
    String address = "";

    /** The administrative code of the area the point lies in; 0 when none is known. */
    public int getAdcode() {
        return adcode;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "ReverseGeoCodeResult(" + error + ", adcode " + adcode + ", " + address + ")";
    }
}
