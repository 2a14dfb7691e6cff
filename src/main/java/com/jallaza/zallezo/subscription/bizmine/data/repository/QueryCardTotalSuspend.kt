/*
 * Suspending MineRepo extension that passes a RequestParam of CardMemberId to
 * apiService.queryCardTotal and returns a RecordsBean of MineCardInfo.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.request.CardMemberId
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RecordsBean
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean

/**
 * param is forwarded unchanged, and the response status is not inspected here.
 */
internal suspend fun MineRepo.queryCardTotalSuspend(param :RequestParam<CardMemberId>) :SubsResponseBean<RecordsBean<MineCardInfo>> {
    return apiService.queryCardTotal(param)
}
