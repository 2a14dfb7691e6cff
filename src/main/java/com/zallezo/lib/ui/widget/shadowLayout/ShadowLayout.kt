package com.zallezo.lib.ui.widget.shadowLayout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame with a white rounded card behind its content and a raised look (elevation) in place of a
 * drawn shadow.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        val density = resources.displayMetrics.density
        background = GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = 8 * density }
        elevation = 4 * density
    }
}
