package com.zallezo.subscription.common.second.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * A row of IndicatorItemView bars for a ViewPager, one per page. The current page's bar is drawn
 * long and white, the others as short translucent dots. setUpWithViewPager builds the row from
 * the pager's adapter as it is at that moment and follows the pager's page changes.
 */
class BannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager? = null

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            select(position)
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Replaces the bars with one per page of [viewPager]'s adapter and selects its current page.
     * A pager set up before stops being followed.
     */
    fun setUpWithViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        removeAllViews()
        val count = viewPager.adapter?.count ?: 0
        for (i in 0 until count) {
            // IndicatorItemView draws a bar 6 px high, centred in its width.
            addView(IndicatorItemView(context), LayoutParams(ITEM_WIDTH, ITEM_HEIGHT))
        }
        viewPager.addOnPageChangeListener(pageListener)
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            val item = getChildAt(i) as IndicatorItemView
            item.setSelect(i == position)
            // Setting rectWidth redraws the bar, with the colour set just before.
            item.rectWidth = if (i == position) SELECTED_EXTENSION else 0f
        }
    }

    private companion object {
        const val ITEM_WIDTH = 40
        const val ITEM_HEIGHT = 6
        const val SELECTED_EXTENSION = 10f
    }
}
