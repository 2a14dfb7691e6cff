/*
 * Queries licences for the stored VIP-code parameter through the repo's service and returns its
 * list response without filtering or reordering.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.VipCode
import com.jallaza.zallezo.subscription.second.data.bean.VipLicencesBack
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryLicenseCall(
    private val repo: SubsRepo,
    private val param: RequestParam<VipCode>
) {
    /**
     * Each invocation issues a fresh request.
     */
    suspend operator fun invoke(): SubsResponseBean<List<VipLicencesBack>> =
        repo.apiService.queryLicense(param)
}
