package com.zallezo.lib.banner.option

import com.zallezo.lib.banner.utils.IndicatorUtils

/**
 * How the banner's indicator dots look: their colours, widths and the gap between them.
 */
class IndicatorOptions {
    var normalSliderColor: Int = 0
    var checkedSliderColor: Int = 0
    var normalSliderWidth: Float = IndicatorUtils.dp2px(8f).toFloat()
    var checkedSliderWidth: Float = IndicatorUtils.dp2px(8f).toFloat()
    var sliderGap: Float = IndicatorUtils.dp2px(8f).toFloat()
    var sliderHeight: Float = normalSliderWidth / 2

    fun setSliderColor(normalColor: Int, checkedColor: Int) {
        normalSliderColor = normalColor
        checkedSliderColor = checkedColor
    }
}
