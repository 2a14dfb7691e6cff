/*
 * Holds an image path and an Int type so that invoking the object from a coroutine passes both
 * unchanged to repo.apiService.driverOcrRecognize.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.DriverOcrResponse
import com.zallezo.subscription.common.second.data.SubsResponseBean

class DriverOcrLambda(
    private val repo: MineRepo,
    private val imagePath: String,
    private val type: Int
) {
    suspend operator fun invoke(): SubsResponseBean<DriverOcrResponse> {
        return repo.apiService.driverOcrRecognize(imagePath, type)
    }
}
