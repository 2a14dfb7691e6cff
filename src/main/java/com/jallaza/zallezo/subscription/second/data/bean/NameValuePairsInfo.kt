/*
 * Groups a Battery, a Motor and a price string into one read-only value.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import androidx.annotation.Keep

@Keep
data class NameValuePairsInfo(
    val battery: Battery,
    val monthNewPrice: String,
    val motor: Motor
)
