package com.jallaza.zallezo.subscription.bizmine.data.repository

/**
 * Both arguments are plain strings, so swapping orderChannel and subscriptionNo still compiles.
 */
class MineRepoPayAgainCall(private val repo: MineRepo, private val orderChannel: String,private val subscriptionNo:String){
    suspend operator fun invoke() = repo.apiService.payAgainSubscription(orderChannel,subscriptionNo)
}
