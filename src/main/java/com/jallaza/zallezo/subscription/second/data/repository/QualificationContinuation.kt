package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.MapQualification
import com.zallezo.subscription.common.second.data.SubsResponseBean

/**
 * The map provider is forwarded unchecked, so an empty value still reaches the API.
 */
suspend fun SubsRepo.qualificationContinuation(mapProvider: String): SubsResponseBean<List<MapQualification>> {
    return apiService.qualification(mapProvider)
}
