/*
 * Holds the top-level City list, each entry nesting its own sub-regions.
 */
package com.zallezo.lib.ui.widget.cityselector

import androidx.annotation.Keep

@Keep
data class AddressCityEntity(
    val regionAddressJsonDTO: MutableList<City>
)
