package com.jallaza.zallezo.subscription.second.data.repository

import upload.OssFileUploadBody

class UploadPicCall(
    private val repo: SubsRepo,
    private val builder: OssFileUploadBody.OssUploadRequestBuilder,
) {
    /**
     * The body is rebuilt on every invoke, so later builder changes are sent.
     */
    suspend operator fun invoke() = repo.apiService.upOssFile(builder.build())
}
