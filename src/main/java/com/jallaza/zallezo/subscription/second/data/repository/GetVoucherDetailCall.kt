/*
 * Packages a voucher-detail request as a no-argument suspend function, binding the voucherId when
 * the object is built.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.QueryVoucherDetailResponse
import com.zallezo.subscription.common.second.data.SubsResponseBean

class GetVoucherDetailCall(private val repo: SubsRepo, private val voucherId: String) :
    suspend () -> SubsResponseBean<QueryVoucherDetailResponse> {

    override suspend fun invoke(): SubsResponseBean<QueryVoucherDetailResponse> {
        // Each invoke sends a fresh request, and nothing is cached here.
        return repo.apiService.getVoucherDetail(voucherId)
    }
}
