/*
 * A Parcelable data class of three nullable URL strings, each defaulting to empty when omitted.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UploadPicBean(
    var authUrl: String? = "",
    var srcUrl: String? = "",
    var domainUrl: String? = ""
):Parcelable
