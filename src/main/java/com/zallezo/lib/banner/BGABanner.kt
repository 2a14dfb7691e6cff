/*
 * Shows local images in a ViewPager, one ImageView per page, and can advance the pages on a timer.
 * One list of views backs the pager adapter, the auto-play task and the guide views, so paging
 * shows nothing until setData has filled it. Once enter and skip views are set, each page change
 * shows enter only on the last page and skip on the others, and both pass their click to one
 * delegate. The timer runs on the main looper and is cancelled when the view leaves the window.
 */
package com.zallezo.lib.banner

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A page banner of local images. As a guide, its enter view (a view of the hosting activity) shows
 * on the last page only and hands the click to the [GuideDelegate].
 */
class BGABanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    fun interface GuideDelegate {
        fun onClickEnterOrSkip()
    }

    private val viewPager = ViewPager(context)
    private val views = mutableListOf<ImageView>()
    private var autoPlayAble = true
    private val autoPlayInterval = 3000L
    private val handler = Handler(Looper.getMainLooper())
    private var enterView: View? = null
    private var skipView: View? = null

    private val autoPlayTask = object : Runnable {
        override fun run() {
            if (views.size > 1) {
                // Wraps back to the first page: with 3 pages, page 2 goes to (2 + 1) % 3 = 0. With
                // one page or none, the task stops posting itself again.
                viewPager.currentItem = (viewPager.currentItem + 1) % views.size
                handler.postDelayed(this, autoPlayInterval)
            }
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = views.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                views[position].also { container.addView(it) }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updateGuideViews()
        })
    }

    fun setAutoPlayAble(autoPlayAble: Boolean) {
        this.autoPlayAble = autoPlayAble
        // Removing first leaves at most one pending task, so calling this twice does not make the
        // pages advance twice as fast.
        handler.removeCallbacks(autoPlayTask)
        if (autoPlayAble) handler.postDelayed(autoPlayTask, autoPlayInterval)
    }

    /**
     * One page per drawable. A [maxSize] bounds each image; a null [scaleType] means CENTER_CROP.
     */
    fun setData(maxSize: Size?, scaleType: ImageView.ScaleType?, @DrawableRes vararg resIds: Int) {
        views.clear()
        resIds.forEach { resId ->
            views += ImageView(context).apply {
                this.scaleType = scaleType ?: ImageView.ScaleType.CENTER_CROP
                if (maxSize != null) {
                    adjustViewBounds = true
                    maxWidth = maxSize.width
                    maxHeight = maxSize.height
                }
                setImageResource(resId)
            }
        }
        // Returns to the first page and refreshes the guide views, since the number of pages, and
        // so which page is last, may have changed.
        viewPager.adapter?.notifyDataSetChanged()
        viewPager.currentItem = 0
        updateGuideViews()
    }

    /**
     * Takes the activity's enter and skip views (0 for none); both call [delegate] when clicked.
     */
    fun setEnterSkipViewIdAndDelegate(@IdRes enterResId: Int, @IdRes skipResId: Int, delegate: GuideDelegate) {
        // The views are looked up in the activity, not inside the banner; a context that is not an
        // activity leaves both null.
        val activity = context as? Activity
        enterView = if (enterResId != 0) activity?.findViewById(enterResId) else null
        skipView = if (skipResId != 0) activity?.findViewById(skipResId) else null
        enterView?.setOnClickListener { delegate.onClickEnterOrSkip() }
        skipView?.setOnClickListener { delegate.onClickEnterOrSkip() }
        updateGuideViews()
    }

    private fun updateGuideViews() {
        // An empty banner counts as being on its last page, so the enter view shows when there are
        // no images.
        val last = views.isEmpty() || viewPager.currentItem == views.size - 1
        enterView?.visibility = if (last) View.VISIBLE else View.GONE
        skipView?.visibility = if (last) View.GONE else View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(autoPlayTask)
        super.onDetachedFromWindow()
    }
}
