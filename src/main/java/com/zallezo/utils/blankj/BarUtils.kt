/*
 * Reads system bar heights in pixels from the platform's dimension resources.
 */
package com.zallezo.utils.blankj

import android.content.res.Resources

object BarUtils {

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // Gives 0 when the platform has no such resource.
        return if (id != 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getActionBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("action_bar_default_height", "dimen", "android")
        // Falls back to 48 dp: density 3 gives 144.
        return if (id != 0) res.getDimensionPixelSize(id) else (48 * res.displayMetrics.density).toInt()
    }
}
