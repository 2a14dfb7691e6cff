/*
 * Wraps a non-null list of CouponInfo entries under useCouponList.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import androidx.annotation.Keep

@Keep
data class CouponBean(
    var useCouponList: List<CouponInfo>
)
