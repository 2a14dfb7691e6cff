/*
 * Converts dp to pixels using the system density, and gives the centre point of each indicator
 * slider in a row.
 */
package com.zallezo.lib.banner.utils

import android.content.res.Resources

import com.zallezo.lib.banner.option.IndicatorOptions

internal object IndicatorUtils {
	/**
	 * dp转成px
	 */
	fun dp2px(dp: Float): Int {
		val scale = Resources.getSystem().displayMetrics.density
		// Adding 0.5 before truncation rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5,
		// so 28.
		return (dp * scale + 0.5f).toInt()
	}

	fun getCoordinateX(
		indicatorOptions: IndicatorOptions,
		size: Float,
		index: Int
	): Float {
		// Index 2 with size 8, slider width 8 and gap 4 gives 4 + 12 * 2 = 28.
		return size / 2 + (indicatorOptions.normalSliderWidth + indicatorOptions.sliderGap) * index
	}

	fun getCoordinateY(size: Float): Float {
		return size / 2
	}
}
