package com.lanrotor.gpaysdk.service.models

import androidx.annotation.Keep

/**
 * 聚合预授权返回model
 */
@Keep
data class PreAuthFreezeRes(

        /**
         * 冻结单号
         */
        var depositNo: String? = null,

        /**
         * 请求的消费金额
         */
        var amount: Long? = null,

        /**
         * 平台预授权号
         */
        var preAuthNo:String? = null,

        /**
         * 渠道方预授权号
         */
        var channelPreAuthNo:String? = null,

        /**
         * 当前冻结单状态
         */
        var status:String? = null,

        /**
         * 当前状态时间
         */
        var current_status_time:String? = null,

        /**
         * 通道标识
         */
        var channel:String? = null,

        var type:String? = null,

        /**
         * 预授权凭证
         */
        var orderInfo:String? = null
)
