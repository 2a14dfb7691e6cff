/*
 * Binds a QueryElectronicContracts value at construction and, when invoked, forwards it to
 * repo.apiService.electronicContractsList, returning the wrapped list of ElectorContract.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.ElectorContract
import com.jallaza.zallezo.subscription.second.data.bean.QueryElectronicContracts
import com.zallezo.subscription.common.second.data.SubsResponseBean

class ElectronicContractsListCall(private val repo: SubsRepo, private val contracts: QueryElectronicContracts) {
    /**
     * Repeated invocations pass the same contracts object again.
     */
    suspend operator fun invoke(): SubsResponseBean<List<ElectorContract>> = repo.apiService.electronicContractsList(contracts)
}
