/*
 * Binds a RequestParam of QuerySubParams at construction; each suspending invoke hands that same
 * object to apiService.queryByPage.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.request.QuerySubParams
import com.zallezo.subscription.common.second.data.RequestParam

class MineRepoQueryByPageCall(private val repo: MineRepo, private val param: RequestParam<QuerySubParams>){
    suspend operator fun invoke() = repo.apiService.queryByPage(param)
}
