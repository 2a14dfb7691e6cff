/*
 * Holds one emergency contact; calling the object as a function inside a coroutine sends it
 * unchanged to repo.apiService.editEmergency and returns that response.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.VipEmergencyContact
import com.zallezo.subscription.common.second.data.SubsResponseBean

class EditEmergencyLambda(
    private val repo: MineRepo,
    private val contact: VipEmergencyContact
) {
    suspend operator fun invoke(): SubsResponseBean<Any> {
        return repo.apiService.editEmergency(contact)
    }
}
