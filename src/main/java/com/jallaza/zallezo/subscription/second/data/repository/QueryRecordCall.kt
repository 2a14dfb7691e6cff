/*
 * Holds a request param and a repository so a coroutine can fetch a record bean by calling this
 * object like a function.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.BaseRecordBean
import com.jallaza.zallezo.subscription.second.data.bean.BaseRecordRequest
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryRecordCall(
    private val repo: SubsRepo,
    private val param: RequestParam<BaseRecordRequest>
) {

    /**
     * Any exception from the service call reaches the caller uncaught.
     */
    suspend operator fun invoke(): SubsResponseBean<BaseRecordBean> = repo.apiService.queryRecord(param)
}
