/*
 * Data holder for env, payData and weixinSubAppid, all nullable; env defaults to 0 when omitted.
 */
package com.lanrotor.gpaysdk.common

import androidx.annotation.Keep

@Keep
data class Credential(val env : Int? = 0, val payData : String?, val weixinSubAppid: String? = "")
