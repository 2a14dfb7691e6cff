package app.pay.ui

/**
 * Reads the map that the Alipay SDK returns for an authorisation (the deposit pre-auth):
 * resultStatus ("9000" done), memo, and the result string of "key=value" pairs joined by "&",
 * from which resultCode and authCode are taken. With removeBrackets the values lose the quotes and
 * braces they come wrapped in, e.g. "\"200\"" becomes "200".
 */
class AlipayAuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    var resultStatus: String? = null
        private set
    var result: String? = null
        private set
    var memo: String? = null
        private set
    var resultCode: String? = null
        private set
    var authCode: String? = null
        private set

    init {
        rawResult?.let {
            resultStatus = it["resultStatus"]
            result = it["result"]
            memo = it["memo"]
        }
        result?.split("&")?.forEach { pair ->
            val key = pair.substringBefore("=")
            val value = pair.substringAfter("=", "")
            when (key) {
                "result_code" -> resultCode = clean(value, removeBrackets)
                "auth_code" -> authCode = clean(value, removeBrackets)
            }
        }
    }

    private fun clean(value: String, removeBrackets: Boolean): String =
        if (removeBrackets) value.trim('"', '{', '}') else value

    override fun toString(): String = "authCode={$authCode}; resultStatus={$resultStatus}; memo={$memo}; result={$result}"
}
