/*
 * Draws a rounded indicator bar centred horizontally at the top of the view, starting in the
 * colour resource that marks it selected. The bar spans height/2 plus rectWidth on each side of
 * the centre. setSelect swaps between the selected and unselected colour resources.
 */
package com.zallezo.subscription.common.second.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zallezo.subscription.common.second.R
import com.zallezo.utils.ColorUtil

class MineIndicatorItemView : View {


    companion object {
        val CENTER = 0
        val LEFT = 1
        val RIGHT = 2

    }

    /**
     * Assigning rectWidth invalidates the view, so the bar's length can be changed while it is on
     * screen.
     */
    var rectWidth = 0f
        set(value) {
            field = value
            invalidate()
        }
    private val TAG = javaClass.simpleName

    var location = CENTER

    private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var rectF = RectF()

    constructor(context: Context) : super(context) {
        mPaint.color = ColorUtil.parseColor(R.color.color_ff00cab7)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        //默认颜色
        mPaint.color = ColorUtil.parseColor(R.color.color_ff00cab7)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    fun setSelect(select: Boolean) = when (select) {
        true -> {
            mPaint.color = ColorUtil.parseColor(R.color.color_ff00cab7)
        }
        false -> {
            mPaint.color = ColorUtil.parseColor(R.color.color_4dffffff)
        }
    }

    constructor(context: Context, location: Int) : this(context) {
        this.location = location
    }

    override fun onDraw(c: Canvas?) {
        super.onDraw(c)

        when (location) {
            CENTER -> {
                // With width 60, height 10 and rectWidth 2, left is 30-5-2 = 23 and right is
                // 5+30+2 = 37.
                rectF.left = width / 2 - height / 2 - rectWidth
                rectF.right = height / 2 + width / 2 + rectWidth
                rectF.top = 0f
                // The bar is always 6 px tall, whatever the view height.
                rectF.bottom = 6f
            }
        }
        // The corner radius is height/2 with Int division, so an odd height of 7 gives a radius of
        // 3.
        c!!.drawRoundRect(rectF, (height / 2).toFloat(), (height / 2).toFloat(), mPaint)

    }
}
