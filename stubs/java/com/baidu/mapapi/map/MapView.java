/*
 * Stand-in for the Baidu Map SDK (not on Maven Central): the map's view. It draws no map: it shows
 * as text where its BaiduMap is centred and how many markers it holds.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class MapView extends TextView {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refresh();
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
    }

    public void setLogoPosition(LogoPosition position) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    /** The SDK's view holds the map and its logo (child 1); this one draws neither, so nothing goes. */
    public void removeViewAt(int index) {
    }

    public void onDestroy() {
        map.clear();
    }

    void refresh() {
        MapStatus s = map.getMapStatus();
        setText(String.format(Locale.ROOT, "地图 %.5f,%.5f 标记%d个", s.target.latitude, s.target.longitude, map.getOverlays().size()));
    }
}
