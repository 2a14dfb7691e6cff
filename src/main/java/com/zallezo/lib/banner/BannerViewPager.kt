package com.zallezo.lib.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2
import com.zallezo.lib.banner.option.IndicatorOptions
import com.zallezo.lib.banner.utils.IndicatorUtils

/**
 * A paged banner (ViewPager2) with indicator dots drawn over its bottom. Pages come from a
 * [BaseBannerAdapter]; [create] hands it the data. Looping and auto-play are kept as options; a
 * banner that neither loops nor plays (the photo preview) pages only by swiping.
 */
class BannerViewPager<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewPager = ViewPager2(context)
    private val indicatorOptions = IndicatorOptions()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var adapter: BaseBannerAdapter<T>? = null
    private var canLoop = true
    private var autoPlay = true
    private var pageClickListener: ((View, Int) -> Unit)? = null
    private val autoPlayRunnable = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (autoPlay && count > 1) {
                val next = viewPager.currentItem + 1
                if (next < count || canLoop) viewPager.currentItem = next % count
                postDelayed(this, 3000)
            }
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setWillNotDraw(false)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = invalidate()
        })
    }

    /** Auto-play stops while the owner is paused and ends with it. */
    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T> {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> startLoop()
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> removeCallbacks(autoPlayRunnable)
                else -> {}
            }
        })
        return this
    }

    fun setCanLoop(canLoop: Boolean): BannerViewPager<T> = apply { this.canLoop = canLoop }

    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T> = apply { this.autoPlay = autoPlay }

    fun setIndicatorSliderColor(normalColor: Int, checkedColor: Int): BannerViewPager<T> =
        apply { indicatorOptions.setSliderColor(normalColor, checkedColor) }

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> = apply {
        this.adapter = adapter
        adapter.pageClickListener = { view, position -> pageClickListener?.invoke(view, position) }
    }

    fun setOnPageClickListener(listener: (clickedView: View, position: Int) -> Unit): BannerViewPager<T> =
        apply { pageClickListener = listener }

    /** Shows [data] as the banner's pages. */
    fun create(data: List<T>?) {
        val a = adapter ?: throw IllegalStateException("You must set adapter for BannerViewPager")
        a.setData(data)
        viewPager.adapter = a
        startLoop()
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        viewPager.setCurrentItem(item, smoothScroll)
    }

    fun getCurrentItem(): Int = viewPager.currentItem

    private fun startLoop() {
        removeCallbacks(autoPlayRunnable)
        if (autoPlay) postDelayed(autoPlayRunnable, 3000)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val count = adapter?.itemCount ?: 0
        if (count < 2) return
        val w = indicatorOptions.normalSliderWidth
        val total = count * w + (count - 1) * indicatorOptions.sliderGap
        val left = (width - total) / 2
        val y = height - IndicatorUtils.dp2px(16f).toFloat()
        for (i in 0 until count) {
            paint.color = if (i == viewPager.currentItem) indicatorOptions.checkedSliderColor else indicatorOptions.normalSliderColor
            canvas.drawCircle(left + w / 2 + IndicatorUtils.getCoordinateX(indicatorOptions, 0f, i), y, w / 2, paint)
        }
    }
}
