package com.jallaza.zallezo.subscription.model;

import com.baidu.mapapi.search.core.PoiInfo;

/**
 * One row of the address search: the place found and whether it is the one picked.
 */
public class ModelAddress {
    private PoiInfo poiInfo;
    private boolean selected;

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    public void setPoiInfo(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
