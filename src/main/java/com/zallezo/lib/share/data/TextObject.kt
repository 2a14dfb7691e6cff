package com.zallezo.lib.share.data

/**
 * Plain text shared with withText.
 */
class TextObject(val text: String) : ShareObject()
