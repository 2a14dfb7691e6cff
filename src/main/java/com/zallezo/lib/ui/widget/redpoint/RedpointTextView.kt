/*
 * Text view that can draw a filled dot whose circle touches its top and right edges. Dot colour,
 * visibility and radius are read once from XML attributes in init, and the right padding is raised
 * to at least the radius. showRedpoint and dismissRedpoint toggle the flag and request a redraw.
 * setColor, setColorRes and setRadius change the paint or size without invalidating, so their
 * effect shows on the next draw.
 */
package com.zallezo.lib.ui.widget.redpoint

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.zallezo.lib.ui.R
import com.zallezo.utils.SizeUtils

class RedpointTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mShowRedpoint = false
    /**
     * Stays 0 when no attributes are given, which leaves the dot fully transparent until setColor
     * or setColorRes is called.
     */
    private var pointColor = 0
    /**
     * Radius in pixels; it stays 0 without attributes, so nothing visible is drawn.
     */
    private var mRadius: Int = 0
    private val DEFAULT_COLOR_RES = R.color.color_fc6958
    private var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Without an AttributeSet, all attribute reading is skipped and the defaults in the fields
        // remain.
        attrs?.also {
            val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.ui_RedpointTextView)
            pointColor = typedArray.getColor(R.styleable.ui_RedpointTextView_redPointColor,
                ResourcesCompat.getColor(context.resources, DEFAULT_COLOR_RES, null))
            mShowRedpoint = typedArray.getBoolean(R.styleable.ui_RedpointTextView_showPoint, false)
            // The XML radius is used in pixels as given, without the 3 dp minimum that setRadius
            // applies.
            mRadius = typedArray.getDimensionPixelSize(R.styleable.ui_RedpointTextView_pointRadius, SizeUtils.dp2px(3f))
            typedArray.recycle()
        }
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.color = pointColor
        // Padding is only ever increased here, never reduced.
        if (this.paddingRight < mRadius) {
            this.setPadding(this.paddingLeft, this.paddingTop, mRadius, this.paddingBottom)
        }
    }

    fun dismissRedpoint() {
        mShowRedpoint = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mShowRedpoint) {
            // The centre is one radius in from the right and top edges; with a width of 200 and r
            // = 9 it is (191, 9).
            val cx: Int = measuredWidth - mRadius
            val cy: Int = mRadius
            // 绘制圆点
            canvas.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mPaint)
        }
    }

    fun setColor(@ColorInt color: Int) {
        pointColor = color
        mPaint.color = color
    }

    fun setColorRes(@ColorRes colorId: Int) {
        pointColor = ResourcesCompat.getColor(context.resources, colorId, null)
        mPaint.color = pointColor
    }

    fun setRadius(radius: Int) {
        // The argument is in dp, raised to at least 3 before conversion, so the result is normally
        // positive and the r < 0 guard rarely returns.
        val r = SizeUtils.dp2px(MIN_POINT_RADIUS.coerceAtLeast(radius).toFloat())
        if (r < 0) return
        if (this.paddingRight < r) {
            this.setPadding(this.paddingLeft, this.paddingTop, r, this.paddingBottom)
        }
        // The new radius is drawn only on the next redraw, because no invalidate is requested.
        mRadius = r
    }

    fun showRedpoint() {
        mShowRedpoint = true
        this.invalidate()
    }

    companion object {

        private const val MIN_POINT_RADIUS = 3

    }

    init {
        // 读取自定义属性
        initAttrs(context, attrs)
    }
}
