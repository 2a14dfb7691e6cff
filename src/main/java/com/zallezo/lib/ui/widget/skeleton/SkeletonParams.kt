package com.zallezo.lib.ui.widget.skeleton

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.facebook.shimmer.Shimmer

/**
 * The style of one skeleton item: colours, alphas and dropOff build its shimmer unless a
 * ready-made [shimmer] is given.
 */
data class SkeletonParams(
    @ColorInt val baseColor: Int,
    @ColorInt val highlightColor: Int,
    val drawable: Drawable?,
    val radius: Float,
    val baseAlpha: Float,
    val highlightAlpha: Float,
    val dropOff: Float,
    val shimmerEnable: Boolean,
    val shimmer: Shimmer?,
    val defaultChildVisible: Boolean,
)
