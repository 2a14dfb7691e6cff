/*
 * Holds one configuration entry's fields as read-only values; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import androidx.annotation.Keep

@Keep
data class Motor(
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
