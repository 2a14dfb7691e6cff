/*
 * Suspending MineRepo extension that fetches QueryCommonQuestionForH5Data through
 * apiService.queryCommonQuestionForH5.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.QueryCommonQuestionForH5Data
import com.zallezo.subscription.common.second.data.SubsResponseBean

/**
 * Takes no input, and the response is returned without status checks.
 */
internal suspend fun MineRepo.queryCommonQuestionSuspend(): SubsResponseBean<QueryCommonQuestionForH5Data> =
    apiService.queryCommonQuestionForH5()
