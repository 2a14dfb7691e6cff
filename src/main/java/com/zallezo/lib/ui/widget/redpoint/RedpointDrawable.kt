/*
 * Wraps another drawable and draws a filled dot at the top-right corner of the shared bounds,
 * offset by an optional gravity. Bounds, alpha and colour filter are forwarded to the wrapped
 * drawable, and its intrinsic size and opacity are reported as this drawable's own; none of these
 * affects the dot's paint. The configuration setters return this so calls can be chained.
 * setLocationAtDrawable must be called before drawing, bounding or size queries, because the
 * wrapped drawable is lateinit.
 */
package com.zallezo.lib.ui.widget.redpoint

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IntRange
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import com.zallezo.lib.ui.R
import com.zallezo.utils.SizeUtils

class RedpointDrawable constructor(context: Context) : Drawable()
{

    private var mShowRedpoint = false
    /**
     * Any access before setLocationAtDrawable throws UninitializedPropertyAccessException.
     */
    private lateinit var mDrawable:Drawable
    // 绘制方向，默认右上角
    private var mGravity = Gravity.CENTER
    /**
     * Radius in pixels, set from a dp value of at least MIN_POINT_RADIUS.
     */
    private var mRadius:Int = 0

    private var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    private val DEFAULT_COLOR_RES = R.color.color_fc6958

    /**
     * Kept so setColorRes can resolve colour resources.
     */
    private var mContext: Context? = null

    fun dismissRedpoint() {
        mShowRedpoint = false
        invalidateSelf()
    }

    override fun draw(@NonNull canvas: Canvas) {
        mDrawable.draw(canvas)
        if (mShowRedpoint) {
            // The anchor is always the top-right corner of the bounds; gravity only shifts the dot
            // away from it by one radius.
            val x: Int = bounds.right
            val y: Int = bounds.top

            var cx: Int = x
            var cy: Int = y
            // 处理 x 轴方向
            cx = when {
                // Under the default CENTER gravity neither the horizontal nor the vertical branch
                // matches, so the dot is centred on the corner; with TOP|RIGHT the centre moves to
                // (right + r, top − r), outside the bounds.
                mGravity and Gravity.LEFT == Gravity.LEFT -> {
                    x - mRadius
                }
                mGravity and Gravity.RIGHT == Gravity.RIGHT -> {
                    x + mRadius
                }
                else -> {
                    x
                }
            }
            // 处理 y 轴方向
            cy = when {
                mGravity and Gravity.TOP == Gravity.TOP -> {
                    y - mRadius
                }
                mGravity and Gravity.BOTTOM == Gravity.BOTTOM -> {
                    y + mRadius
                }
                else -> {
                    y
                }
            }
            // 绘制圆点
            canvas.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mPaint)
        }
    }

    /**
     * Size and opacity come entirely from the wrapped drawable.
     */
    override fun getIntrinsicHeight(): Int = mDrawable.intrinsicHeight

    override fun getIntrinsicWidth(): Int = mDrawable.intrinsicWidth

    override fun getOpacity(): Int = mDrawable.opacity

    override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {
        mDrawable.alpha = alpha
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // Keeps the wrapped drawable the same size as this one, so the dot's corner lines up with
        // it.
        mDrawable.setBounds(left, top, right, bottom)
    }

    /* ---------------------------链式调用------------------------------ */

    fun setColor(@ColorInt color: Int): RedpointDrawable {
        mPaint.color = color
        return this
    }

    override fun setColorFilter(@Nullable colorFilter: ColorFilter?) {
        mDrawable.colorFilter = colorFilter
    }

    fun setColorRes(@ColorRes colorId: Int): RedpointDrawable {
        // mContext is set in init, so the non-null assertion holds.
        mPaint.color = ResourcesCompat.getColor(mContext!!.resources, colorId, null)
        return this
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setGravity(gravity: Int): RedpointDrawable {
        // Resolves START and END to LEFT or RIGHT using the drawable's layout direction at the
        // time of the call.
        mGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection)
        return this
    }

    fun setLocationAtDrawable(drawable: Drawable): RedpointDrawable {
        mDrawable = drawable
        return this
    }

    fun setRadius(radius: Int): RedpointDrawable {
        // The argument is in dp and is raised to at least 3 before conversion; for example
        // setRadius(1) gives a 3 dp radius.
        mRadius = SizeUtils.dp2px(MIN_POINT_RADIUS.coerceAtLeast(radius).toFloat())
        return this
    }

    fun showRedpoint() {
        // Checked explicitly so the dot cannot be enabled before a drawable to wrap exists.
        if (this::mDrawable.isInitialized.not()) throw UninitializedPropertyAccessException("mDrawable")
        mShowRedpoint = true
        invalidateSelf()
    }

    override fun setBounds(bounds: Rect) {
        super.setBounds(bounds)
        mDrawable.bounds = bounds
    }

    companion object {

        private const val MIN_POINT_RADIUS = 3

    }

    init {
        // 获取 Context
        mContext = context
        // 设置画笔风格
        mPaint.style = Paint.Style.FILL_AND_STROKE
        // Default dot colour, which setColor or setColorRes can replace.
        mPaint.color = ResourcesCompat.getColor(mContext!!.resources, DEFAULT_COLOR_RES, null)
        // 设置半径
        mRadius = SizeUtils.dp2px(MIN_POINT_RADIUS.toFloat())
    }
}
