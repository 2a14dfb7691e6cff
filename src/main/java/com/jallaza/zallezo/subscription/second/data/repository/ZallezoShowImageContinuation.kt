package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.CarPic
import com.jallaza.zallezo.subscription.second.data.bean.CarPicBean
import com.zallezo.subscription.common.second.data.SubsResponseBean

/**
 * Uses the separate Zallezo image endpoint rather than queryShowImage; its request and result types
 * differ.
 */
suspend fun SubsRepo.zallezoShowImageContinuation(carPicBean: CarPicBean): SubsResponseBean<CarPic> {
    return apiService.queryShowImageForZallezo(carPicBean)
}
