/*
 * Empty class with no fields or methods, marked @Keep so code shrinking retains it.
 */
package com.lanrotor.gpaysdk.common

import androidx.annotation.Keep

@Keep
class CommApiParam {
}
