/*
 * Holds one car version with its battery and motor: text names and descriptions default to empty,
 * numeric IDs to zero.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import androidx.annotation.Keep

@Keep
data class CarOptionVersion(
    var versionName: String? = "",//版本名称
    var batteryName: String? = "",//电池名称
    var batteryDesc: String? = "",//电池描述
    var motorDesc: String? = "",//电机描述
    var versionId: Long = 0,//版本ID
    var batteryId: Long = 0,//电池ID
    var motorId: Long = 0,//电机ID
)
