/*
 * Binds an id at construction; invoke forwards it to repo.apiService.queryElectronicContracts and
 * returns the OrderDetailTotalElectronicContractsModel response as received.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.OrderDetailTotalElectronicContractsModel
import com.zallezo.subscription.common.second.data.SubsResponseBean

class QueryElectronicContractsCall(private val repo: SubsRepo, private val id: String) {
    suspend operator fun invoke(): SubsResponseBean<OrderDetailTotalElectronicContractsModel> = repo.apiService.queryElectronicContracts(id)
}
