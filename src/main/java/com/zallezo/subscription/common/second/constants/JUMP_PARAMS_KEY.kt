/*
 * Defines string keys for values passed between pages: a violation id, its image, and a selected
 * position.
 */
package com.zallezo.subscription.common.second.constants

object JUMP_PARAMS_KEY {

    /**
     * 违章 ID
     */
    const val VIOLATION_ID = "violationId"

    /**
     * 违章图片
     */
    const val VIOLATION_IMG = "violationImg"

    /**
     * 选中位置
     */
    const val SELECTED_POSITION = "position"


}
