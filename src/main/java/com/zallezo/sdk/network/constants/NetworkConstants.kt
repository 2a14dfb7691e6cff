/*
 * Default OkHttp timeouts in milliseconds and the header name for the token, kept as constants in
 * companions of nested interfaces.
 */
package com.zallezo.sdk.network.constants

/**
 * @description:集团网络相关常量
 */
object NetworkConstants {
   interface OKHTTP_TIMEOUT{
       companion object {
           const val READ_TIMEOUT = 10 * 1000  //10s
           const val WRITE_TIMEOUT = 30 * 1000  //30s
           const val CONNECT_TIMEOUT = 10 * 1000  //10s
       }
   }
    interface HTTP_HEADER {
        companion object {
            const val HEADER_TOKEN = "Authorization"
        }
    }
}
