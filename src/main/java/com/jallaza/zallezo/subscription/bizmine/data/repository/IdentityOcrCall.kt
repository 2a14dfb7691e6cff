/*
 * Forwards the path and flag unchanged to identityOcrRecognize on apiService.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

internal suspend fun MineRepo.identityOcrCall(path: String, flag: Int) =
    apiService.identityOcrRecognize(path, flag)
