/*
 * Holds one nullable preAuthNo, null by default, with no other state or behavior.
 */
package com.lanrotor.gpaysdk.common

import androidx.annotation.Keep

@Keep
class GPayPreAuthResultCheck(val preAuthNo:String? = null)
