/*
 * Integer codes for indicator slide modes, shared through a companion object.
 */
package com.zallezo.lib.banner.enums

interface IndicatorSlideMode {
	companion object {
		const val NORMAL = 0
		const val SMOOTH = 2
		const val WORM = 3
		const val SCALE = 4
		const val COLOR = 5
	}
}
