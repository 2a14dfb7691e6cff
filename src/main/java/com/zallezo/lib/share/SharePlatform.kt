package com.zallezo.lib.share

/**
 * Where a share goes: the clipboard (TXT), a WeChat chat, WeChat Moments or Weibo.
 */
enum class SharePlatform {
    TXT,
    WECHAT,
    WECHAT_MOMENT,
    WEIBO
}
