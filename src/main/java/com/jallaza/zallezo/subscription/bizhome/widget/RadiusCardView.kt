package com.jallaza.zallezo.subscription.bizhome.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * The rounded frame of a news card's picture: a CardView whose corner radius (app:cardCornerRadius)
 * clips the picture inside it.
 */
class RadiusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr)
