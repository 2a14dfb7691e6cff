/*
 * Carries a RequestParam wrapping a CouponInfoRequest; invoking it suspends on
 * repo.apiService.queryCouponsList with that param and returns the coupon list response without
 * inspecting it.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.CouponInfo
import com.jallaza.zallezo.subscription.second.data.bean.CouponInfoRequest
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryCouponsListCall(private val repo: SubsRepo, private val param: RequestParam<CouponInfoRequest>) {
    suspend operator fun invoke(): SubsResponseBean<List<CouponInfo>> = repo.apiService.queryCouponsList(param)
}
