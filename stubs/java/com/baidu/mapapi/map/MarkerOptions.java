/* Stand-in for the Baidu Map SDK (not on Maven Central): a marker's position and icon. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    public enum MarkerAnimateType { none, drop, grow, jump }

    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /**
     * These four setters ignore their arguments and return this, unlike the SDK's MarkerOptions,
     * which keeps each setting for the marker it makes.
     */
    public MarkerOptions anchor(float x, float y) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType type) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    @Override
    Overlay create() {
        if (position == null) throw new IllegalArgumentException("BDMapSDKException: when you add a marker, you must set the position");
        return new Overlay(position, icon);
    }
}
