/*
 * Stacks two full-size RecyclerViews in one RelativeLayout, one for the caller's adapter and one
 * that shows placeholder skeleton rows, and keeps exactly one of them visible and in front.
 * Construction reads styled attributes into the style fields, then onCreate adds both lists and
 * picks the visible one from the enable flag. showSkeleton and hideSkeleton flip that shared flag.
 * refreshSkeletonItems copies the current style fields into one SkeletonParams per row and hands
 * the list to SkeletonAdapter. A skeleton layout must be set before showSkeleton has any effect,
 * because showing requires an adapter.
 */
package com.zallezo.lib.ui.widget.skeleton

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.shimmer.Shimmer
import com.zallezo.lib.ui.R
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.ktx.invisible
import com.zallezo.utils.ktx.visible

class SkeletonRecyclerViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * True while the skeleton list is the visible one. It starts from the XML attribute and is
     * changed afterwards only by showSkeleton and hideSkeleton.
     */
    private var enable = false
    /**
     * Both lists are created in field initializers, which run before the init block, so onCreate
     * can add them as children.
     */
    private val userRecyclerView = RecyclerView(context)
    private val skeletonRecyclerView = RecyclerView(context)
    /**
     * Stays null until a setSkeletonLayout overload runs. While it is null, showSkeleton does
     * nothing and refreshing drops its rows.
     */
    private var skeletonAdapter: SkeletonAdapter? = null
    /**
     * Copied into every SkeletonParams. Changing it through setShimmer affects only rows built by
     * a later refreshSkeletonItems call.
     */
    private var shimmer: Shimmer? = null

    /**
     * 骨架屏底色
     */
    @ColorInt
    private var baseColor = Color.LTGRAY

    /**
     * 骨架条闪动颜色
     */
    @ColorInt
    private var highlightColor = Color.DKGRAY

    /** 骨架屏底色的透明度*/
    @FloatRange(from = 0.0, to = 1.0)
    private var baseAlpha = 1f

    /** 骨架条闪动的透明度*/
    @FloatRange(from = 0.0, to = 1.0)
    private var highlightAlpha = 1f

    /** 骨架条递进过度*/
    @FloatRange(from = 0.0, to = 1.0)
    private var dropOff = 0.5f

    /** 骨架条圆角 */
    @Px
    private var radius = SizeUtils.dp2px(8F).toFloat()

    /** 骨架条layout */
    @LayoutRes
    private var layout = -1

    /** 骨架条子项默认显隐 */
    private var defaultChildVisible = false

    /** 骨架条数量 */
    @IntRange(from = 0)
    private var itemCount = 0

    /** 骨架条闪动是否设置 */
    private var shimmerEnable = true

    private val threshold = 10


    /**
     * 骨架条drawable
     */
    private var drawable: Drawable? = null

    /**
     * Attributes must be read before onCreate, because onCreate branches on enable and layout.
     */
    init {
        getAttrs(attrs)
        onCreate()
    }

    /**
     * Copies the container's own overScrollMode onto both lists so they behave alike.
     */
    private fun applyOverScrollMode() {
        skeletonRecyclerView.overScrollMode = overScrollMode
        userRecyclerView.overScrollMode = overScrollMode
    }

    /**
     * Each field is overwritten only when its attribute is present, so absent attributes keep the
     * defaults declared above. For example, omitting the radius attribute leaves 8dp converted to
     * pixels.
     */
    private fun getAttrs(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ui_skeletonRecyclerView)
        try {
            if (a.hasValue(R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_enable)) {
                enable = a.getBoolean(
                    R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_enable,
                    false
                )
            }
            if (a.hasValue(R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_layout)) {
                layout = a.getResourceId(
                    R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_layout, -1
                )
            }
            if (a.hasValue(R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_drawable)) {
                drawable =
                    a.getDrawable(R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_drawable)
            }
            if (a.hasValue(R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_radius)) {
                radius = a.getDimension(
                    R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_radius,
                    radius
                )
            }
            if (a.hasValue(R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_shimmerEnable)) {
                shimmerEnable = a.getBoolean(
                    R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_shimmerEnable,
                    shimmerEnable
                )
            }
            if (a.hasValue(R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_baseColor)) {
                baseColor = a.getColor(
                    R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_baseColor,
                    baseColor
                )
            }
            if (a.hasValue(R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_highlightColor)) {
                highlightColor = a.getColor(
                    R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_highlightColor,
                    highlightColor
                )
            }
            if (a.hasValue(R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_baseAlpha)) {
                baseAlpha = a.getFloat(
                    R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_baseAlpha,
                    baseAlpha
                )
            }
            if (a.hasValue(R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_highlightAlpha)) {
                highlightAlpha = a.getFloat(
                    R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_highlightAlpha,
                    highlightAlpha
                )
            }
            if (a.hasValue(R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_dropOff)) {
                dropOff =
                    a.getFloat(R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_dropOff, dropOff)
            }
            if (a.hasValue(R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_defaultChildVisible)) {
                defaultChildVisible = a.getBoolean(
                    R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_defaultChildVisible,
                    defaultChildVisible
                )
            }
            if (a.hasValue(R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_itemCount)) {
                itemCount = a.getInt(
                    R.styleable.ui_skeletonRecyclerView_skeletonRecyclerView_itemCount,
                    0
                )
            }
        } finally {
            // The TypedArray is recycled in finally, so it is returned even if a read throws.
            a.recycle()
        }
    }

    /**
     * Both lists use -1 for width and height, which is MATCH_PARENT, so they overlap exactly and
     * only z-order and visibility decide what shows.
     */
    private fun onCreate() {
        addView(userRecyclerView, -1, -1)
        addView(skeletonRecyclerView, -1, -1)
        // Skeleton rows are fixed placeholders, so RecyclerView may skip relayout of the list
        // itself when the adapter changes.
        skeletonRecyclerView.setHasFixedSize(true)
        applyOverScrollMode()
        if (enable) {
            visibleSkeletonRecyclerView()
        } else if (!enable) {
            visibleUserRecyclerView()
        }
        // An XML layout only creates the adapter. Rows appear once refreshSkeletonItems is called,
        // for example the no-argument form, which uses the XML itemCount.
        if (layout != -1) {
            setSkeletonLayout(layout)
        }
    }

    /**
     * 显示骨架条
     */
    fun showSkeleton() {
        // Requires an adapter and a hidden skeleton, so repeated calls, or calls before any
        // setSkeletonLayout, leave the state unchanged.
        if (skeletonAdapter != null && !enable) {
            enable = true
            visibleSkeletonRecyclerView()
        }
    }

    private fun visibleSkeletonRecyclerView() {
        skeletonRecyclerView.visible()
        // bringToFront raises the skeleton above the user list, which was added first and would
        // otherwise sit below.
        skeletonRecyclerView.bringToFront()
        userRecyclerView.invisible()
    }

    private fun visibleUserRecyclerView() {
        userRecyclerView.visible()
        userRecyclerView.bringToFront()
        skeletonRecyclerView.invisible()
    }

    /**
     * 隐藏骨架条
     */
    fun hideSkeleton() {
        // Guarded by enable so hiding twice does not re-run the visibility swap.
        if (enable) {
            enable = false
            visibleUserRecyclerView()
        }
    }

    /**
     * 设置骨架条布局
     * @param layouts 骨架条布局数组
     */
    fun setSkeletonLayout(vararg layouts: Int) {
        // Replaces any earlier adapter and drops its click listener, which is null here. Rows from
        // a previous refresh are not carried over to the new adapter.
        skeletonAdapter = SkeletonAdapter(null, *layouts)
        skeletonRecyclerView.adapter = skeletonAdapter
    }

    /**
     * 设置一定数量的骨架条数量
     * @param layouts 骨架条布局数组
     * @param itemCount 骨架条数量
     */
    fun setSkeletonLayout(@LayoutRes layouts: IntArray, itemCount: Int) {
        // The adapter must exist before the refresh, otherwise refreshData would be called on null
        // and skipped.
        setSkeletonLayout(*layouts)
        refreshSkeletonItems(itemCount)
    }


    /**
     * 设置骨架条布局以及监听
     * @param layouts 骨架条布局数组
     * @param onItemClickListener 监听
     */
    fun setSkeletonLayout(
        onItemClickListener: SkeletonAdapter.SkeletonItemOnClickListener,
        vararg layouts: Int
    ) {
        // Same as the vararg overload but passes the listener through to SkeletonAdapter.
        skeletonAdapter = SkeletonAdapter(onItemClickListener, *layouts)
        skeletonRecyclerView.adapter = skeletonAdapter
    }

    /**
     * 设置骨架条数量设置一定数量及监听
     * @param layouts 骨架条布局数组
     * @param onItemClickListener 监听
     * @param itemCount 骨架条数量
     */
    fun setSkeletonLayout(
        @LayoutRes layouts: IntArray,
        onItemClickListener: SkeletonAdapter.SkeletonItemOnClickListener,
        itemCount: Int
    ) {
        // Creates the adapter first so the following refresh has something to fill.
        setSkeletonLayout(onItemClickListener, *layouts)
        refreshSkeletonItems(itemCount)
    }


    /**
     * 设置列表及骨架屏的布局管理器
     * @param layoutManager 管理器
     */
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        // A LayoutManager can be attached to only one RecyclerView, so the skeleton list gets a
        // new instance of the same kind, not the caller's object.
        userRecyclerView.layoutManager = layoutManager
        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first. The
        // grid copy takes only the span count, so its orientation is the constructor default.
        if (layoutManager is GridLayoutManager) {
            skeletonRecyclerView.layoutManager =
                GridLayoutManager(context, layoutManager.spanCount)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // Copies span count and orientation. Other settings of the caller's manager, such as
            // gap strategy, are not copied.
            skeletonRecyclerView.layoutManager = StaggeredGridLayoutManager(
                layoutManager.spanCount,
                layoutManager.orientation
            )
        } else if (layoutManager is LinearLayoutManager) {
            // Copies orientation and reverseLayout so placeholder rows run in the same direction
            // as the real list.
            skeletonRecyclerView.layoutManager = LinearLayoutManager(
                context,
                layoutManager.orientation,
                layoutManager.reverseLayout
            )
        } else {
            skeletonRecyclerView.layoutManager
        }
    }


    /**
     * 通过数据数量刷新骨架的数量的骨架条数量
     * @param itemCount 骨架条数量
     */
    fun refreshSkeletonItems(@IntRange(from = 0) itemCount: Int) {
        // Stored so the no-argument overload can rebuild the same number of rows later, even if no
        // adapter exists yet.
        this.itemCount = itemCount
        // Every row gets identical parameters taken from the fields at call time. For example, 3
        // yields three equal SkeletonParams, and 0 yields an empty list.
        val skeletons = arrayListOf<SkeletonParams>()
        for (i in 0 until this.itemCount) {
            skeletons.add(
                SkeletonParams(
                    baseColor,
                    highlightColor,
                    drawable,
                    radius,
                    baseAlpha,
                    highlightAlpha,
                    dropOff,
                    shimmerEnable,
                    shimmer,
                    defaultChildVisible
                )
            )
        }
        // Skipped silently when no skeleton layout has been set. The count is still remembered.
        skeletonAdapter?.refreshData(skeletons)
    }

    /**
     * 按当前骨架条数量刷新骨架条
     */
    fun refreshSkeletonItems() {
        // Rebuilds rows from the stored itemCount so that style changes made through the setters
        // take effect.
        val skeletons = arrayListOf<SkeletonParams>()
        for (i in 0 until itemCount) {
            skeletons.add(
                SkeletonParams(
                    baseColor,
                    highlightColor,
                    drawable,
                    radius,
                    baseAlpha,
                    highlightAlpha,
                    dropOff,
                    shimmerEnable,
                    shimmer,
                    defaultChildVisible
                )
            )
        }
        skeletonAdapter?.refreshData(skeletons)
    }

    /**
     * 获取用户recyclerView
     */
    fun getUserRecyclerView(): RecyclerView {
        // Exposed so callers can add decorations or listeners that this class does not forward.
        return userRecyclerView
    }

    /**
     * 获取骨架条recyclerView
     */
    fun getSkeletonRecyclerView(): RecyclerView {
        return skeletonRecyclerView
    }


    /**
     * 设置用户的列表适配器
     */
    fun setUserAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Only the user list is affected. The skeleton stays visible until hideSkeleton is called.
        userRecyclerView.adapter = adapter
        invalidate()
    }


    /**
     * 设置用户的列表适配器和列表管理器
     */
    fun setUserAdapter(adapter: RecyclerView.Adapter<*>?, layoutManager: RecyclerView.LayoutManager) {
        // The adapter is set before the layout manager, and setLayoutManager also gives the
        // skeleton list a matching manager.
        setUserAdapter(adapter)
        setLayoutManager(layoutManager)
    }

    fun getDefaultChildVisible(): Boolean {
        return defaultChildVisible
    }

    fun setDefaultChildVisible(defaultChildVisible: Boolean) {
        // Read only when rows are built, so call refreshSkeletonItems afterwards to apply it to
        // visible rows.
        this.defaultChildVisible = defaultChildVisible
    }

    fun getShimmer(): Shimmer? {
        return shimmer
    }

    fun setShimmer(shimmer: Shimmer?) {
        this.shimmer = shimmer
    }

    fun getShimmerEnable(): Boolean {
        return shimmerEnable
    }

    fun setShimmerEnable(shimmerEnable: Boolean) {
        // Like the other style setters, it takes effect on the next refreshSkeletonItems call.
        this.shimmerEnable = shimmerEnable
    }
}
