/*
 * Exposes the base module's id-name-to-resource-id lookup as a String extension for Kotlin callers
 * and as a static method for Java callers.
 */
package com.zallezo.navigator.utils

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import com.zallezo.navigator.base.toNavIdRes as idNameToNavIdRes

@MainThread
@IdRes
fun String.toNavIdRes(): Int = idNameToNavIdRes(this)

object NavigatorCompatUtils {
    @JvmStatic
    @IdRes
    fun toNavIdRes(idName: String?): Int = idNameToNavIdRes(idName)
}
