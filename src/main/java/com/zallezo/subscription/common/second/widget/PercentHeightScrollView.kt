package com.zallezo.subscription.common.second.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.zallezo.subscription.common.second.R
import com.zallezo.utils.ScreenUtil

class PercentHeightScrollView : ScrollView {
    /**
     * Fraction of screen height used as the height cap, from 0 to 1.
     */
    private var mMaxHeightPercent = 0.5f

    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initialize(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        initialize(context, attributeSet)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // Load and read the attributes specified in the declaration
        val a = context.obtainStyledAttributes(attrs, R.styleable.PercentHeightScrollView)
        // With no attributes, for example from the one-argument constructor, the 0.5 default
        // applies.
        mMaxHeightPercent = a.getFloat(R.styleable.PercentHeightScrollView_max_height_percent, 0.5f)

        // If not (0 <= mMaxHeightPercent <= 1), the maximum height used defaults to half the screen height
        if (mMaxHeightPercent > 1.toFloat() || mMaxHeightPercent < 0.toFloat()) {
            mMaxHeightPercent = 0.5f
        }
        // TypedArray is pooled and must be recycled after reading.
        a.recycle()
    }

    /**
     * Limits the height to the configured percentage of the screen height.
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpecs: Int
        heightSpecs = heightMeasureSpec // Default to the form of measurement directed by the parent control
        // A value of 0 leaves the parent's spec unchanged, so there is no cap.
        if (mMaxHeightPercent > 0f) { // If the maximum height is greater than 0.
            // For example, 0.5 on a 2000 px screen gives AT_MOST 1000. This replaces an EXACTLY
            // spec from the parent, so the view wraps its content up to the cap.
            heightSpecs = MeasureSpec.makeMeasureSpec((mMaxHeightPercent * ScreenUtil.getScreenHeight()).toInt(), // Maximum Height
                MeasureSpec.AT_MOST) // AT_MOST: the content may take up to the maximum height
        }
        super.onMeasure(widthMeasureSpec, heightSpecs)
    }
}
