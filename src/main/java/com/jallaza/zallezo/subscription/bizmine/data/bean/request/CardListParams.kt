/*
 * Member id plus a required discount kind that cannot change; memberId stays mutable and defaults
 * to empty.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean.request

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CardListParams(
    var memberId: String = "",
    val discountKind: Int,//优惠券种类
) : Parcelable
