/*
 * Passes a path string and an Int mode, both fixed at construction, to driverOcrRecognize and
 * returns the resulting DriverOcrResponse wrapped in SubsResponseBean.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.DriverOcrResponse
import com.zallezo.subscription.common.second.data.SubsResponseBean

class DriverOcrRecognize(
    private val repo: SubsRepo,
    private val path: String,
    private val mode: Int
){
    suspend operator fun invoke(): SubsResponseBean<DriverOcrResponse> {
        return repo.apiService.driverOcrRecognize(path, mode)
    }
}
