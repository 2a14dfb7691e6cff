/*
 * Wraps a mutable list of CouponInfo entries in one class that is not Parcelable.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import androidx.annotation.Keep
import com.jallaza.zallezo.subscription.second.data.bean.CouponInfo

@Keep
data class CouponBean(var useCouponList:MutableList<CouponInfo>)
