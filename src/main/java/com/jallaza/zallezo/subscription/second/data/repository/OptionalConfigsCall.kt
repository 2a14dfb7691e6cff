/*
 * Binds a repository and a fixed query so that one suspending call fetches the list of optional
 * package group configs.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.OptionBagData
import com.jallaza.zallezo.subscription.second.data.bean.QueryConfigsParams
import com.zallezo.subscription.common.second.data.SubsResponseBean

class OptionalConfigsCall(
    private val repo: SubsRepo,
    private val params: QueryConfigsParams
) {

    /**
     * Callers run it as call() inside a coroutine, and nothing is caught here.
     */
    suspend operator fun invoke(): SubsResponseBean<List<OptionBagData>> =
        repo.apiService.optionalPackageGroupConfigs(params)
}
