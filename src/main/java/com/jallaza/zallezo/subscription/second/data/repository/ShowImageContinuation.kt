/*
 * Forwards a QueryShowImageRequest to apiService.queryShowImage and returns its CarImageData
 * response as is; the Zallezo variant uses different request and result types.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.CarImageData
import com.jallaza.zallezo.subscription.second.data.bean.QueryShowImageRequest
import com.zallezo.subscription.common.second.data.SubsResponseBean

suspend fun SubsRepo.showImageContinuation(queryShowImageRequest: QueryShowImageRequest): SubsResponseBean<CarImageData> {
    return apiService.queryShowImage(queryShowImageRequest)
}
