/*
 * Carries vipCode and deviceId; both are nullable and empty by default, and the class is
 * Parcelable.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean.request

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LogoutParams( var vipCode: String? = "",
                         var deviceId: String? = "") :Parcelable
