@file:JvmName("NavigatorCompatUtils")

package com.zallezo.navigator.utils

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import com.zallezo.navigator.base.Utils

@MainThread
@IdRes
fun String.toNavIdRes(): Int = Utils.toNavIdRes(this)
