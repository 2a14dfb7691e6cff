/*
 * Sends head image parameters to repo.apiService.upLoadHeadPic from a coroutine; its response
 * carries a UserInfoBean, unlike the edit wrappers in this package, which return Any.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.request.EditHeadImgParams
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean

class UploadHeadPicLambda(
    private val repo: MineRepo,
    private val params: EditHeadImgParams
) {
    suspend operator fun invoke(): SubsResponseBean<UserInfoBean> {
        return repo.apiService.upLoadHeadPic(params)
    }
}
