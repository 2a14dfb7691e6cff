/*
 * Fetches user information through repo.apiService.queryVipInfo, sending a RequestParam typed on
 * VipInfo but receiving a SubsResponseBean of UserInfoBean, so request and result types differ.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.VipInfo
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean

class QueryVipInfoLambda(
    private val repo: MineRepo,
    private val param: RequestParam<VipInfo>
) {
    suspend operator fun invoke(): SubsResponseBean<UserInfoBean> {
        return repo.apiService.queryVipInfo(param)
    }
}
