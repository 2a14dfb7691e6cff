/*
 * Sizes ViewPager pages so the centered page is full size and its neighbours shrink linearly to
 * 95% at one page away, keeping that size further out.
 */
package com.jallaza.zallezo.subscription.second.widget

import android.view.View
import androidx.viewpager.widget.ViewPager

class GalleryTransformer : ViewPager.PageTransformer {
    companion object {
        private const val TARGET_SCALE = 0.95f
    }

    override fun transformPage(page: View, position: Float) {
        if (position < -1 || position > 1) {
            page.scaleX = TARGET_SCALE
            page.scaleY = TARGET_SCALE
        } else if (position <= 1) {
            if (position < 0) {
                val scale = 1f + position * 0.05f
                page.scaleX = scale
                page.scaleY = scale
            } else {
                val scale = 1f - position * 0.05f
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }
}
