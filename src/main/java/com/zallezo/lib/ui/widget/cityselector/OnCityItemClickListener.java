/*
 * Callback for a city item click, passing the selector view, the city item, an int type and a
 * location array.
 */
package com.zallezo.lib.ui.widget.cityselector;

public interface OnCityItemClickListener {
    void itemClick(CitySelectorView view, CityInterface cityBean, int type, int[] location);
}
