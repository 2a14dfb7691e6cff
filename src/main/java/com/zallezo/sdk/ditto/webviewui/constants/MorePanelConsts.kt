/*
 * Groups string IDs for share targets and settings actions into two interfaces, each of whose
 * companion objects holds them as compile-time constants that Kotlin and Java callers can read
 * without an instance.
 */
package com.zallezo.sdk.ditto.webviewui.constants

object MorePanelConsts {
    /**
     * The companion object inside the interface lets callers write SHARE_ID.SHARE_WECHAT directly.
     */
    interface SHARE_ID {
        companion object {
            // 微信好友
            const val SHARE_WECHAT = "wechat"

            // 朋友圈
            const val SHARE_TIMELINE = "timeline"

            // QQ
            const val SHARE_QQ = "qq"

            // QQ空间
            const val SHARE_QQZONE = "qqzone"

            // 微博
            const val SHARE_WEIBO = "weibo"
        }
    }

    interface SETTINGS_ID {
        companion object {
            const val SETTINGS_RELOAD = "reload"
            const val SETTINGS_COPY_LINK = "copy_link"
            const val SETTINGS_OPEN_IN_BROWSER = "open_in_browser"
        }
    }
}
