package com.zallezo.lib.ui.widget.shadowLayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame that holds a popup's content above a soft shadow (the elevation's shadow).
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        elevation = resources.displayMetrics.density * 4
    }
}
