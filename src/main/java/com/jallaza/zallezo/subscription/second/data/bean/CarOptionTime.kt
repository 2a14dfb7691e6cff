/*
 * Holds a start and end month and time as nullable strings, empty by default.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import androidx.annotation.Keep

@Keep
data class CarOptionTime(
    var startMonth: String? = "",
    var startTime: String? = "",
    var endMonth: String? = "",
    var endTime: String? = ""
)
