package com.zallezo.lib.ui.widget.shadowLayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame that lays out its child as FrameLayout does; the layouts that use it set no attributes of its own. */
class ShadowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
