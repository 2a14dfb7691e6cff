/*
 * Each helper runs the block on a fresh colour or alpha highlight builder and returns the built
 * Shimmer.
 */
package com.zallezo.lib.ui.widget.skeleton

import com.facebook.shimmer.Shimmer

fun colorShimmer(block: Shimmer.ColorHighlightBuilder.() -> Unit): Shimmer {
    return Shimmer.ColorHighlightBuilder().apply(block).build()
}


fun alphaShimmer(block: Shimmer.AlphaHighlightBuilder.() -> Unit): Shimmer {
    return Shimmer.AlphaHighlightBuilder().apply(block).build()
}
