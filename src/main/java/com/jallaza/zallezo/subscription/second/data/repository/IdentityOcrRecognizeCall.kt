/*
 * Binds an image string and a side value into a no-argument suspend function for identity OCR
 * recognition.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.OCRIdCard
import com.zallezo.subscription.common.second.data.SubsResponseBean

class IdentityOcrRecognizeCall(
    private val repo: SubsRepo, private val image: String,
    private val side: Int
) : suspend () -> SubsResponseBean<OCRIdCard> {
    override suspend fun invoke(): SubsResponseBean<OCRIdCard> {
        // Both values go to the service unchanged and in this order.
        return repo.apiService.identityOcrRecognize(image, side)
    }
}
