/*
 * Looks up a rights package by the stored id, passed to the service with no blank or format check.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.SubsRightsBean
import com.zallezo.subscription.common.second.data.SubsResponseBean

class RightsPackageCall(private val repo: SubsRepo, private val packageId: String) {
    suspend operator fun invoke(): SubsResponseBean<SubsRightsBean> =
        repo.apiService.rightsPackage(packageId)
}
