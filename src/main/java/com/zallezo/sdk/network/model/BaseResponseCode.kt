/*
 * Holds the response code string that marks a successful request.
 */
package com.zallezo.sdk.network.model

open class BaseResponseCode {

    companion object {
        /**
         * 请求成功
         */
        const val CODE_SUCCESS = "200"
    }
}
