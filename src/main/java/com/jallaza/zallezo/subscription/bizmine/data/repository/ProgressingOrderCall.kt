package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.request.ProgressingSubscriptionOrder

/**
 * 根据部分条件，获取进行中的订阅订单
 */
internal suspend fun MineRepo.progressingOrderCall(order: ProgressingSubscriptionOrder) =
    apiService.getProgressingSubscriptionOrder(order)
