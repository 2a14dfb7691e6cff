/*
 * Holds shared integer codes for the ActionBar title layouts and the string names of the built-in
 * button icons, exposed as compile-time constants on companion objects nested in interfaces.
 */
package com.zallezo.sdk.ditto.navigation.constants

object Consts {
    /**
     * The codes run consecutively from 10001 to 10007, one per layout.
     */
    interface ACTION_BAR_MODE {
        companion object {
            const val MODE_FIRST = 10001 //展示第一个标题

            const val MODE_FIRST_FOUTH = 10002 //展示第一,四个标题，标题之间的距离由布局确定

            const val MODE_FIRST_SECOND_FOUTH = 10003 //展示第一，二,四个标题，标题之间的距离由布局确定

            const val MODE_FIRST_SECOND_THIRD_FOUTH = 10004 //展示第一，二,三,四个标题

            const val MODE_SECOND = 10005 //展示第二个标题

            const val MODE_HIDE = 10006 //隐藏ActionBar

            const val MODE_SUBSCRIPTION = 10007
        }
    }

    interface DEFAULT_BUTTON_IMAGE {
        companion object {
            const val BACK: String = "back" //返回按钮
            const val CLOSE: String = "close" //关闭按钮
            const val SHARE: String = "share" //分享按钮
            const val MORE: String = "more" //更多按钮
        }
    }
}
