package com.zallezo.lib.banner.provider

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Shapes a view by its outline: clips it to a rectangle with rounded corners.
 */
class ViewStyleSetter(private val view: View) {

    fun setRoundRect(radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }
}
