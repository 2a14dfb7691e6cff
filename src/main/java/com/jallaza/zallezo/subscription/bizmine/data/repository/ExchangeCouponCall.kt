/*
 * Suspending MineRepo extension that forwards the coupon exchange params unchanged to
 * exchangeCoupon.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.ExChangeCouponParams

internal suspend fun MineRepo.exchangeCouponCall(params: ExChangeCouponParams) =
    apiService.exchangeCoupon(params)
