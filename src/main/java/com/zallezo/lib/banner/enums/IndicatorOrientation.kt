/*
 * Integer constants that pick an indicator direction: horizontal, vertical or right-to-left.
 */
package com.zallezo.lib.banner.enums

class IndicatorOrientation {
	companion object {
		/**
		 * 水平走向
		 */
		const val INDICATOR_HORIZONTAL = 0

		/**
		 * 垂直走向
		 */
		const val INDICATOR_VERTICAL = 1

		/**
		 * RTL
		 */
		const val INDICATOR_RTL = 3
	}
}
