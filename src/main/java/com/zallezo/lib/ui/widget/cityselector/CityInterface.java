package com.zallezo.lib.ui.widget.cityselector;

/**
 * An entry of the city selector's lists: a province, city or district shown by its name.
 */
public interface CityInterface {
    String getCityName();
}
