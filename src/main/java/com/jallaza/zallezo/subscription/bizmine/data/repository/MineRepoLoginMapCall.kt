/*
 * Keeps the caller's HashMap itself and suspends on apiService.loginMap with it.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

class MineRepoLoginMapCall(private val repo: MineRepo, private val map: HashMap<String,Any>){
    suspend operator fun invoke() = repo.apiService.loginMap(map)
}
