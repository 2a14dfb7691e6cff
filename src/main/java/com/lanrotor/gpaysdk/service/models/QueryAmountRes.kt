package com.lanrotor.gpaysdk.service.models

import androidx.annotation.Keep

/**
 * 余额查询
 */
@Keep
data class QueryAmountRes(
        /** 未支付金额*/
        var nonPayAmount: String? = null,
        /** 已支付金额*/
        var hasPayAmount: String? = null,
        /** 当前可用的余额*/
        var payAmount: String? = null,
        /** 支付主体 */
        var payId: String? = null )
