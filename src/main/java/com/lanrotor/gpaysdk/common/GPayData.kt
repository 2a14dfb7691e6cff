/*
 * Data class bundling a nullable Credential with five nullable strings, each given a default when
 * the caller omits it.
 */
package com.lanrotor.gpaysdk.common

import androidx.annotation.Keep

@Keep
data class GPayData(val credential : Credential?, val payChannelId : String? = "", val payMethodCode : String? = "",
                    val payTransactionNo : String? = "", val token : String? = "", val payId : String? = "")
