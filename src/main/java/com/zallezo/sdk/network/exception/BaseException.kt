/*
 * IOException subtype that carries a numeric code beside the message, so OkHttp interceptors and
 * authenticators can throw it and callers can read the kind of failure from code.
 */
package com.zallezo.sdk.network.exception

import com.zallezo.sdk.network.R
import com.zallezo.utils.StringUtils
import java.io.IOException

/**
 * @description:定义网络库能够抛出的异常
 *  并且定义异常对应的错误码
 */
open class BaseException(var code: Int = CODE_DEFAULT, message: String? = StringUtils.getString(R.string.unknown_error)) : IOException(message) {
    /**
     * Without arguments the code is CODE_DEFAULT and the message is the unknown_error string; an
     * explicit null message stays null.
     */
    companion object {
        //default
        const val CODE_DEFAULT = -1

        //json解析异常
        const val CODE_JSON_PARSE_ERROR = 1

        //网络无连接异常
        const val CODE_NETWORK_ERROR = 2

        //服务端返回的状态码异常，非200开头
        const val CODE_STATUS_CODE_ERROR = 3

        //ssl异常
        const val CODE_SSL_ERROR = 4

        //网络超时
        const val CODE_TIMEOUT_ERROR = 5

        //订单已取消
        const val CODE_ORDER_CANCELED = 51001

        //token过期
        const val CODE_TOKEN_EXIPRED = 60000001

        const val CODE_RELOGIN = 60000000
    }
}
