package com.lanrotor.gpaysdk.service.models

import androidx.annotation.Keep

/**
 * 创建签名，请求参数
 * @properties context 请求参数
 * @properties url URL
 */
@Keep
data class CmbcReq(
    var context: String? = null,
    var url: String? = null
)
