/*
 * Pairs a vipCode with a new nickName; both are nullable and empty by default, so construction
 * needs no arguments.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean.request

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EditNameParams( var vipCode: String? = "",
                           var nickName: String? = "",
) : Parcelable
