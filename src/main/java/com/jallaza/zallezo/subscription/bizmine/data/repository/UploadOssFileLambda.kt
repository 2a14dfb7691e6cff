/*
 * Uploads a multipart body to repo.apiService.upOssFile and returns an UploadPicBean response.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.UploadPicBean
import com.zallezo.subscription.common.second.data.SubsResponseBean
import okhttp3.MultipartBody

class UploadOssFileLambda(
    private val repo: MineRepo,
    private val builder: MultipartBody.Builder
) {
    suspend operator fun invoke(): SubsResponseBean<UploadPicBean> {
        // The builder is built only here, so parts added before invoke are included.
        return repo.apiService.upOssFile(builder.build())
    }
}
