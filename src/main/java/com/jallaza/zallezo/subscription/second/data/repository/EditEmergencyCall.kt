/*
 * Binds one emergency contact at construction; invoking the object passes that contact to
 * repo.apiService.editEmergency and returns its response.
 */
package com.jallaza.zallezo.subscription.second.data.repository

import com.jallaza.zallezo.subscription.second.data.bean.VipEmergencyContact
import com.zallezo.subscription.common.second.data.SubsResponseBean

class EditEmergencyCall(private val repo: SubsRepo, private val contact: VipEmergencyContact) {
    suspend operator fun invoke(): SubsResponseBean<Any> = repo.apiService.editEmergency(contact)
}
