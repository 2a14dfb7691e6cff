package com.zallezo.subscription.common.second.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * The rounded card the item and dialog layouts wrap their content in: a CardView, so its corner
 * radius, elevation and background come from the usual card attributes, and its children are laid
 * out as in a FrameLayout.
 */
class RadiusCardView : CardView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
