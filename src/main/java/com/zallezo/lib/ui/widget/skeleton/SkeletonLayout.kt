/*
 * Covers a view tree with a shimmering mask. After inflation or a layout change, every leaf view
 * gets a same-sized block at its position, and each block is added to a ShimmerFrameLayout overlay
 * kept as the last child. showSkeleton and hideSkeleton flip isEnable. They show or hide the
 * overlay, start or stop its shimmer, and hide or restore the real children unless
 * defaultChildVisible is set. Style attributes are read before onCreate builds the colour shimmer,
 * so attribute values reach it.
 */
package com.zallezo.lib.ui.widget.skeleton

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.zallezo.lib.ui.R
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.ktx.invisible
import com.zallezo.utils.ktx.visible

/**
 * 骨架屏布局
 *
 * 使用一个蒙层加载view在领view子View及合并子View上
 *
 */
class SkeletonLayout : FrameLayout {
    /**
     * showSkeleton and hideSkeleton act only when this differs from the requested state. The
     * enable attribute sets its starting value.
     */
    private var isEnable = false

    /**
     * When non-null, this becomes every block's background, and the rounded GradientDrawable with
     * radius and baseAlpha is not built.
     */
    var drawable: Drawable? = null

    @ColorInt
    private var baseColor: Int = -0x333334

    @ColorInt
    private var highlightColor: Int = Color.DKGRAY
    @Px
    var radius: Float = SizeUtils.dp2px(8f).toFloat()

    /**
     * -1 means no layout was ever assigned, and the adapter relies on this. The setter replaces
     * all children with the inflated layout.
     */
    @LayoutRes
    var layout: Int = -1
        set(value) {
            field = value
            invalidateLayout(value)
        }


    @FloatRange(from = 0.0, to = 1.0)
    private var baseAlpha: Float = 1.0f

    @FloatRange(from = 0.0, to = 1.0)
    private var highlightAlpha: Float = 1.0f

    @FloatRange(from = 0.0, to = 1.0)
    private var dropOff: Float = 0.5f

    /**
     * This overlay holds the mask blocks. It starts invisible and is re-added last, so it draws
     * above the real children.
     */
    private val shimmerContainer = ShimmerFrameLayout(context)

    /**
     * The setter always installs the new shimmer, even when shimmerEnable is false, so
     * shimmerEnable must be reassigned afterwards to restore the flat one.
     */
    var shimmer: Shimmer = Shimmer.AlphaHighlightBuilder().build()
        set(value) {
            field = value
            shimmerContainer.setShimmer(field)
        }
    /**
     * The container uses this instead of shimmer whenever shimmerEnable is false.
     */
    private val nonShimmer = Shimmer.AlphaHighlightBuilder().setBaseAlpha(1f).setDropoff(1f).build()

    var shimmerEnable = true
        set(value) {
            field = value
            if (field) {
                shimmerContainer.setShimmer(shimmer)
            } else if (!field) {
                shimmerContainer.setShimmer(nonShimmer)
            }
        }
    /**
     * When true, the real children stay visible underneath the overlay.
     */
    var defaultChildVisible: Boolean = false

    /**
     * This code-only constructor reads no attributes, so the field defaults feed onCreate.
     */
    constructor(context: Context) : super(context) {
        onCreate()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        getAttrs(attrs)
        onCreate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        getAttrs(attrs)
        onCreate()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        getAttrs(attrs)
        onCreate()
    }

    /**
     * Only attributes present in the set override the defaults. The array is recycled even if a
     * read throws.
     */
    private fun getAttrs(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ui_skeletonLayout)
        try {
            if (array.hasValue(R.styleable.ui_skeletonLayout_skeletonLayout_enable)) {
                isEnable = array.getBoolean(R.styleable.ui_skeletonLayout_skeletonLayout_enable, false)
            }
            if (array.hasValue(R.styleable.ui_skeletonLayout_skeletonLayout_drawable)) {
                drawable = array.getDrawable(R.styleable.ui_skeletonLayout_skeletonLayout_drawable)
            }
            if (array.hasValue(R.styleable.ui_skeletonLayout_skeletonLayout_radius)) {
                radius = array.getDimension(R.styleable.ui_skeletonLayout_skeletonLayout_radius, radius)
            }
            if (array.hasValue(R.styleable.ui_skeletonLayout_skeletonLayout_shimmerEnable)) {
                shimmerEnable = array.getBoolean(R.styleable.ui_skeletonLayout_skeletonLayout_shimmerEnable, shimmerEnable)
            }
            if (array.hasValue(R.styleable.ui_skeletonLayout_skeletonLayout_baseColor)) {
                baseColor = array.getColor(R.styleable.ui_skeletonLayout_skeletonLayout_baseColor, baseColor)
            }
            if (array.hasValue(R.styleable.ui_skeletonLayout_skeletonLayout_highlightColor)) {
                highlightColor = array.getColor(R.styleable.ui_skeletonLayout_skeletonLayout_highlightColor, highlightColor)
            }
            if (array.hasValue(R.styleable.ui_skeletonLayout_skeletonLayout_baseAlpha)) {
                baseAlpha = array.getFloat(R.styleable.ui_skeletonLayout_skeletonLayout_baseAlpha, baseAlpha)
            }
            if (array.hasValue(R.styleable.ui_skeletonLayout_skeletonLayout_highlightAlpha)) {
                highlightAlpha = array.getFloat(R.styleable.ui_skeletonLayout_skeletonLayout_highlightAlpha, highlightAlpha)
            }
            if (array.hasValue(R.styleable.ui_skeletonLayout_skeletonLayout_dropOff)) {
                dropOff = array.getFloat(R.styleable.ui_skeletonLayout_skeletonLayout_dropOff, dropOff)
            }
            if (array.hasValue(R.styleable.ui_skeletonLayout_skeletonLayout_defaultChildVisible)) {
                defaultChildVisible = array.getBoolean(R.styleable.ui_skeletonLayout_skeletonLayout_defaultChildVisible, defaultChildVisible)
            }
        } finally {
            array.recycle()
        }
    }

    private fun invalidateLayout(layout: Int) {
        // Inflating with attachToRoot false yields layout params from this view, while setLayout
        // does the adding.
        val inflate = LayoutInflater.from(context).inflate(layout, this, false)
        setLayout(inflate)
    }

    /**
     * autoStart is off, so the animation runs only through startShimmer.
     */
    private fun onCreate() {
        shimmerContainer.invisible()
        shimmer = Shimmer.ColorHighlightBuilder().apply {
            setBaseColor(baseColor)
            setHighlightColor(highlightColor)
            setBaseAlpha(baseAlpha)
            setDropoff(highlightAlpha)
            setDropoff(dropOff)
            setAutoStart(false)
        }.build()
        // This self-assignment runs the setter, so a false value swaps in nonShimmer over the
        // shimmer just built.
        shimmerEnable = shimmerEnable
    }

    /**
     *  addView 后调用
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Removing first keeps exactly one copy of the overlay, placed as the topmost child.
        // setLayout also calls this.
        removeView(shimmerContainer)
        addView(shimmerContainer)
        addMaskElements(this)
    }

    fun setLayout(layout: View) {
        // This also detaches the overlay, and onFinishInflate re-adds it. Afterwards the children
        // are the new layout followed by the overlay.
        removeAllViews()
        addView(layout)
        shimmerContainer.removeAllViews()
        onFinishInflate()
    }

    /**
     * Each child is handled in a posted callback, so its size and x/y come from a completed
     * layout. ViewGroups recurse, and leaves get one block. For example, a leaf at x=16 inside a
     * group at x=24, whose parent is an inflated root at x=0 under this layout, gets a block at
     * 0+24+16=40.
     */
    private fun addMaskElements(group: ViewGroup) {
        (0 until group.childCount).map { group.getChildAt(it) }.forEach { childView ->
            childView.post {
                if (childView is ViewGroup) {
                    addMaskElements(childView)
                } else {
                    fun mapLayoutMarginToGlobal(): Pair<Float, Float> {
                        var currentParent = group.parent
                        var parentSkeletonX = 0f
                        var parentSkeletonY = 0f
                        // The walk stops at the SkeletonLayout or at a non-ViewGroup parent. Only
                        // ancestors with MarginLayoutParams add their offsets.
                        while (currentParent !is SkeletonLayout && currentParent is ViewGroup) {
                            if ((currentParent as ViewGroup).layoutParams is ViewGroup.MarginLayoutParams) {
                                parentSkeletonX += currentParent.x
                                parentSkeletonY += currentParent.y
                            }
                            currentParent = currentParent.parent
                        }
                        return Pair(parentSkeletonX, parentSkeletonY)
                    }

                    val parentPair = mapLayoutMarginToGlobal()
                    val w = childView.width.toFloat()
                    val h = childView.height.toFloat()
                    val elementView = View(context).apply {
                        layoutParams = LayoutParams(
                            w.toInt(), h.toInt()
                        )
                        x = parentPair.first + group.x + childView.x
                        y = parentPair.second + group.y + childView.y
                        setBackgroundColor(baseColor)
                        // Without a custom drawable, baseAlpha is folded into baseColor through
                        // ColorUtil.colorAlphaConvert and the corners are rounded by radius.
                        this.background = drawable ?: GradientDrawable().apply {
                            setColor(ColorUtil.colorAlphaConvert(baseAlpha, baseColor))
                            cornerRadius = radius
                        }
                    }
                    shimmerContainer.addView(elementView)
                }
            }
        }
        invalidate()
        // This flip and the call after it cancel out. If isEnable was false, it becomes true and
        // hideSkeleton resets it to false and stops the shimmer. If it was true, it becomes false
        // and showSkeleton sets it back and restarts the shimmer. The net effect re-applies the
        // current state to the new blocks, and each recursive call does the same.
        isEnable = !isEnable
        if (isEnable) {
            hideSkeleton()
        } else if (!isEnable) {
            showSkeleton()
        }
    }

    /**
     * This does nothing when already enabled, so callers that need a restart call startShimmer
     * directly.
     */
    fun showSkeleton() {
        if (!isEnable) {
            isEnable = true
            startShimmer()
            invalidate()
        }
    }

    fun hideSkeleton() {
        if (isEnable) {
            isEnable = false
            stopShimmer()
            invalidate()
        }
    }

    /**
     * The overlay is redrawn together with this view.
     */
    override fun invalidate() {
        super.invalidate()
        shimmerContainer.invalidate()
    }

    /**
     * Only direct children other than the overlay are touched.
     */
    private fun setChildVisibility(childVisibility: Boolean) {
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child != shimmerContainer) {
                if (childVisibility) {
                    child.visible()
                } else {
                    child.invisible()
                }
            }
        }
    }

    fun startShimmer() {
        // The overlay is shown even when shimmerEnable is false, so static blocks still appear.
        shimmerContainer.visible()
        if (shimmerEnable) {
            shimmerContainer.startShimmer()
        }
        if (!defaultChildVisible) {
            setChildVisibility(false)
        }
    }

    fun stopShimmer() {
        // When defaultChildVisible is false, this also makes the direct children visible again.
        shimmerContainer.invisible()
        shimmerContainer.stopShimmer()
        if (!defaultChildVisible) {
            setChildVisibility(true)
        }
    }
}
