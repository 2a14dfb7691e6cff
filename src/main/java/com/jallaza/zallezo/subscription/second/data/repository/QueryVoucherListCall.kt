/*
 * Carries a RequestParam wrapping a VoucherListRequest; invoking the object passes it to
 * repo.apiService.queryVoucherList and returns a mutable list of VoucherListResponse, so callers
 * may modify results.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.VoucherListRequest
import com.jallaza.zallezo.subscription.second.data.bean.VoucherListResponse
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryVoucherListCall(private val repo: SubsRepo, private val param: RequestParam<VoucherListRequest>) {
    suspend operator fun invoke(): SubsResponseBean<MutableList<VoucherListResponse>> = repo.apiService.queryVoucherList(param)
}
