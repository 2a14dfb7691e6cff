package app.pay.ui

/**
 * Receives the URLs a pay web page opens that belong to a payment app (alipay:, alipays:), which
 * GPayWebView does not load itself.
 */
fun interface WebCallBack {
    fun handleUrl(url: String)
}
