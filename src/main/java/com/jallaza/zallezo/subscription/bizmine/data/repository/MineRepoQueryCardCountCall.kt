/*
 * Binds a CardMemberId request at construction; calling the instance, as query() inside a
 * coroutine, returns apiService.queryCardCount's result.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.request.CardMemberId
import com.zallezo.subscription.common.second.data.RequestParam

class MineRepoQueryCardCountCall(private val repo: MineRepo, private val param: RequestParam<CardMemberId>){
    suspend operator fun invoke() = repo.apiService.queryCardCount(param)
}
