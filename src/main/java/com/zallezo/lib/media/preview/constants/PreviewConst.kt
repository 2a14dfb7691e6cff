/*
 * Holds the event key string for a long press in the preview.
 */
package com.zallezo.lib.media.preview.constants

object PreviewConst {

    /***
     * 预览长按事件
     */
    const val EVENT_LONG_CLICK = "eventLongClick"
}
