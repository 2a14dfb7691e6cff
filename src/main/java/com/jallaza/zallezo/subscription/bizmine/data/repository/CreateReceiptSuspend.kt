/*
 * Suspending MineRepo extension that passes CreateReceiptParams straight to
 * apiService.createReceipt.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.CreateReceiptParams
import com.zallezo.subscription.common.second.data.SubsResponseBean

/**
 * The result body is typed Any and is returned unchecked.
 */
internal suspend fun MineRepo.createReceiptSuspend(params: CreateReceiptParams): SubsResponseBean<Any> =
    apiService.createReceipt(params)
