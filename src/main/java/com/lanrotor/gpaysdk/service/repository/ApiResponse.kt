package com.lanrotor.gpaysdk.service.repository

import androidx.annotation.Keep

/**
 * 收银台接口的统一返回：succ 是否成功，result 数据，message 失败原因
 *
 * The cashier server's envelope, e.g. {"succ":true,"result":{...},"message":null}. A request that
 * got no usable answer comes back as succ false with the reason in message.
 */
@Keep
class ApiResponse<T>(
    var succ: Boolean = false,
    var result: T? = null,
    var message: String? = null
)
