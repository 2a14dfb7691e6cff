/*
 * Holds an id fixed at construction; invoking the object suspends on
 * repo.apiService.electronicContractsInfo(id) and returns its PdfInfo response unchanged.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.PdfInfo
import com.zallezo.subscription.common.second.data.SubsResponseBean

class ElectronicContractsInfoCall(private val repo: SubsRepo, private val id: String) {
    suspend operator fun invoke(): SubsResponseBean<PdfInfo> = repo.apiService.electronicContractsInfo(id)
}
