/*
 * Stand-in for the Baidu Map SDK (not on Maven Central): the map a MapView shows. There are no
 * tiles here: it keeps its centre and zoom, the location layer's position and its markers, and its
 * view shows them as text.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus.Builder().build();
    private MyLocationData myLocation;
    private boolean myLocationEnabled;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    /** Moves the map at once (no animation here). */
    public void animateMapStatus(MapStatusUpdate update) {
        status = update.status;
        view.refresh();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocation = data;
    }

    public MyLocationData getLocationData() {
        return myLocation;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlays.add(overlay);
        view.refresh();
        return overlay;
    }

    public void removeOverLays(List<Overlay> list) {
        overlays.removeAll(list);
        view.refresh();
    }

    public void clear() {
        overlays.clear();
        view.refresh();
    }

    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }
}
