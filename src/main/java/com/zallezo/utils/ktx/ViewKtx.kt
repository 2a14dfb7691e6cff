/*
 * View visibility shorthands, plus dp2px, which passes through to SizeUtils and rounds with the
 * system density.
 */
package com.zallezo.utils.ktx

import android.view.View
import com.zallezo.utils.SizeUtils

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun dp2px(dpValue: Float): Int = SizeUtils.dp2px(dpValue)
