/*
 * Integer codes for indicator shapes: circle, dash and round rect.
 */
package com.zallezo.lib.banner.enums

interface IndicatorStyle {
    companion object{
        const val CIRCLE = 0

        const val DASH = 2

        const val ROUND_RECT = 4
    }
}
