/*
 * Image view with rounded corners: setRoundCorner passes the radius to ViewStyleSetter, but only
 * on Lollipop or later, so earlier versions do nothing.
 */
package com.zallezo.lib.media.preview.app.circleviewpager.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.zallezo.lib.banner.provider.ViewStyleSetter

/**
 * desc   :自定义ImageView
 */
class CornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

        fun setRoundCorner(radius: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ViewStyleSetter(this).setRoundRect(radius)
            }
        }

}
