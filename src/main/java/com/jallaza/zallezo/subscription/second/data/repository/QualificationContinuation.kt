package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.MapQualification
import com.zallezo.subscription.common.second.data.SubsResponseBean

/**
 * The coupon code is forwarded unchecked, so an empty code still reaches the API.
 */
suspend fun SubsRepo.qualificationContinuation(couponcode: String): SubsResponseBean<List<MapQualification>> {
    return apiService.qualification(couponcode)
}
