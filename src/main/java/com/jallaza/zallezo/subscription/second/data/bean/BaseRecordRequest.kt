/*
 * Parcelable request holding one nullable log type, empty by default, with every field mutable.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BaseRecordRequest(
    var logType: String? = "",
) : Parcelable
