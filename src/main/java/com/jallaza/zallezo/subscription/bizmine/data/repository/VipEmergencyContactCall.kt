/*
 * Takes no arguments and returns whatever vipEmergencyContact on apiService returns.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

internal suspend fun MineRepo.vipEmergencyContactCall() = apiService.vipEmergencyContact()
