/*
 * Like the card-count call, keeps one CardMemberId RequestParam per instance and forwards it to
 * apiService.queryCardHistory on invoke.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.request.CardMemberId
import com.zallezo.subscription.common.second.data.RequestParam

class MineRepoQueryCardHistoryCall(private val repo: MineRepo, private val param: RequestParam<CardMemberId>){
    suspend operator fun invoke() = repo.apiService.queryCardHistory(param)
}
