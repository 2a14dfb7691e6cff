/*
 * Takes no request data: invoking it asks repo.apiService for the customer service hotlines and
 * returns that response unchanged.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.Hotline
import com.zallezo.subscription.common.second.data.SubsResponseBean

class HotlineQuery(private val repo: SubsRepo) {
    suspend operator fun invoke(): SubsResponseBean<Hotline> {
        return repo.apiService.customerServiceHotlines()
    }
}
