/*
 * Builds the multipart body only when invoked, so parts added to the builder before then are
 * uploaded.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import okhttp3.MultipartBody

class UploadPicCall(
    private val repo: SubsRepo,
    private val builder: MultipartBody.Builder,
) {
    suspend operator fun invoke() = repo.apiService.upOssFile(builder.build())
}
