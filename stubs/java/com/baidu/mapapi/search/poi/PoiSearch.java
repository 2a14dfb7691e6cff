/*
 * Stand-in for the Baidu Map search SDK (not on Maven Central): searches the places the backend
 * stand-in knows (its stores and seed places, GET place/v2/search) by keyword, in a city or within
 * a radius of a point, one page at a time; the answer reaches the listener on the main thread.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceService;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        Map<String, String> q = new LinkedHashMap<>();
        q.put("query", option.keyword);
        q.put("region", option.city == null ? "" : option.city);
        return search(q, option.pageCapacity, option.pageNum);
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option.location == null) return false;
        Map<String, String> q = new LinkedHashMap<>();
        q.put("query", option.keyword);
        q.put("location", option.location.latitude + "," + option.location.longitude);
        q.put("radius", String.valueOf(option.radius));
        return search(q, option.pageCapacity, option.pageNum);
    }

    private boolean search(Map<String, String> q, int pageSize, int pageNum) {
        q.put("page_size", String.valueOf(pageSize));
        q.put("page_num", String.valueOf(pageNum));
        PlaceService.get("place/v2/search", q, reply -> {
            if (destroyed || listener == null) return;
            PoiResult result = new PoiResult();
            JsonElement data = reply == null ? null : reply.get("body");
            if (reply == null || !"0".equals(reply.get("code").getAsString())) {
                result.error = SearchResult.ERRORNO.SEARCH_SERVER_INTERNAL_ERROR;
            } else if (data == null || !data.isJsonArray() || data.getAsJsonArray().size() == 0) {
                result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            } else {
                List<PoiInfo> pois = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    PoiInfo poi = new PoiInfo();
                    poi.name = o.get("name").getAsString();
                    poi.address = o.get("address").getAsString();
                    poi.location = new LatLng(o.get("lat").getAsDouble(), o.get("lng").getAsDouble());
                    if (o.has("city") && !o.get("city").isJsonNull()) poi.city = o.get("city").getAsString();
                    pois.add(poi);
                }
                result.setAllPoi(pois);
            }
            listener.onGetPoiResult(result);
        });
        return true;
    }

    /**
     * Here destroy() only stops answers from reaching the listener: a search made afterwards is
     * still sent and its reply dropped, whereas the SDK's destroyed PoiSearch refuses new
     * searches.
     */
    public void destroy() {
        destroyed = true;
    }
}
