package com.jallaza.zallezo.subscription.bizmine.data.repository

/**
 * Both arguments are plain strings, so swapping orderNo and payType still compiles.
 */
class MineRepoPayAgainCall(private val repo: MineRepo, private val orderNo: String,private val payType:String){
    suspend operator fun invoke() = repo.apiService.payAgainSubscription(orderNo,payType)
}
