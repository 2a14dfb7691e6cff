/*
 * Defines single and multi selection constants and an IntDef annotation that limits int values to
 * them.
 */
package com.zallezo.sdk.photochoose.model

import androidx.annotation.IntDef

interface SelectionMode {

    companion object {
        /**
         * 单选
         */
        const val SINGLE = 1

        /**
         * 多选
         */
        const val MULTI = 2

    }

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(SINGLE, MULTI)
    annotation class Val
}
