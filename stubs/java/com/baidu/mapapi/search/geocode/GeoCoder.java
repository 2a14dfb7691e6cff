/*
 * Stand-in for the Baidu Map search SDK (not on Maven Central): reverse geocoding asks the backend
 * stand-in (GET reverse_geocoding/v3) which served area a point lies in; the answer reaches the
 * listener on the main thread.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PlaceService;
import com.baidu.mapapi.search.core.SearchResult;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option.location == null) return false;
        Map<String, String> q = new LinkedHashMap<>();
        q.put("location", option.location.latitude + "," + option.location.longitude);
        // a request already sent is answered to the listener it was sent with, even after destroy()
        OnGetGeoCoderResultListener to = listener;
        if (destroyed || to == null) return false;
        PlaceService.get("reverse_geocoding/v3", q, reply -> {
            ReverseGeoCodeResult result = new ReverseGeoCodeResult();
            if (reply == null || !"0".equals(reply.get("code").getAsString()) || !reply.get("body").isJsonObject()) {
                result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            } else {
                JsonObject data = reply.getAsJsonObject("body");
                result.adcode = data.get("adcode").getAsInt();
                result.address = data.get("address").getAsString();
            }
            to.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
