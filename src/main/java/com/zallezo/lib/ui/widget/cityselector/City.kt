/*
 * A region node whose cityList nests child City entries, forming a tree.
 */
package com.zallezo.lib.ui.widget.cityselector

import androidx.annotation.Keep

@Keep
data class City(
    val name: String,
    val code: String,
    val cityList: MutableList<City>
) : CityInterface {
    override fun getCityName(): String {
        return name
    }
}
