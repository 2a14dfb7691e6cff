/*
 * Invoking it fetches the emergency contacts and needs nothing but the repository.
 */
package com.jallaza.zallezo.subscription.second.data.repository

/**
 * 车主紧急联系人
 */
class VipEmergencyContactsCall(
    private val repo: SubsRepo,
) {
    suspend operator fun invoke() = repo.apiService.vipEmergencyContact()
}
