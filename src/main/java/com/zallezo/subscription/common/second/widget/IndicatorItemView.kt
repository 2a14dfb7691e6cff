/*
 * Draws one rounded bar for an indicator item, centred horizontally at the top of the view.
 * Setting rectWidth widens the bar and repaints it. setSelect switches the paint between the white
 * and unselected colour resources. onDraw places the bar according to location.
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

class IndicatorItemView : View {


    companion object {
        val CENTER = 0
        val LEFT = 1
        val RIGHT = 2

    }

    /**
     * Extra length added to each side of the bar; the setter calls invalidate so onDraw runs again
     * with the new span.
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
        mPaint.color = ColorUtil.parseColor(R.color.color_80ffffff)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        //默认颜色
        mPaint.color = ColorUtil.parseColor(R.color.color_80ffffff)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    fun setSelect(select: Boolean) = when (select) {
        true -> {
            mPaint.color = ColorUtil.parseColor(R.color.white)
        }
        false -> {
            mPaint.color = ColorUtil.parseColor(R.color.color_80ffffff)
        }
    }

    constructor(context: Context, location: Int) : this(context) {
        this.location = location
    }

    override fun onDraw(c: Canvas?) {
        super.onDraw(c)

        // Only CENTER fills rectF; for LEFT or RIGHT it keeps its last bounds, which are empty on
        // a new view.
        when (location) {
            CENTER -> {
                // Int halves are taken first, then rectWidth is subtracted as Float: width 40,
                // height 6, rectWidth 4 gives left 13 and right 27, a 14 px bar.
                rectF.left = width / 2 - height / 2 - rectWidth
                rectF.right = height / 2 + width / 2 + rectWidth
                rectF.top = 0f
                rectF.bottom = 6f
            }
        }
        c!!.drawRoundRect(rectF, (height / 2).toFloat(), (height / 2).toFloat(), mPaint)

    }
}
