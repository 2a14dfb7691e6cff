/*
 * Pairs a vipCode with a new head image value; both are nullable and empty by default.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean.request

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EditHeadImgParams(
    var vipCode: String? = "",
    var headImg: String? = "",
) : Parcelable
