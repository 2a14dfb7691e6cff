/*
 * Holds one battery configuration entry, with its status, deletion, display and position values
 * stored as integers.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import androidx.annotation.Keep

@Keep
data class Battery(
    val carConfigTypeId: String,
    val configName: String,
    val coreStatus: Int,
    val deleted: Int,
    val description: String,
    val display: Int,
    val id: String,
    val imageUrl: String,
    val position: Int
)
