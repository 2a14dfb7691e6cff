/*
 * Stores a CardListParams request and, when invoked from a coroutine, returns
 * apiService.queryCardList's result for it without local checks.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.request.CardListParams
import com.zallezo.subscription.common.second.data.RequestParam

class MineRepoQueryCardListCall(private val repo: MineRepo, private val param: RequestParam<CardListParams>){
    suspend operator fun invoke() = repo.apiService.queryCardList(param)
}
