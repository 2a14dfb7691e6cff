package com.zallezo.lib.share.data

/**
 * A web page link shared with withWeb.
 */
class WebObject(val webPageUrl: String) : ShareObject()
