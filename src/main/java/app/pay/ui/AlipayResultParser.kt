package app.pay.ui

/**
 * Reads the map that the Alipay SDK's payV2 returns: resultStatus ("9000" paid, "8000" being
 * processed, "6001" cancelled by the user, "4000" failed ...), result and memo.
 */
class AlipayResultParser(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
        private set
    var result: String? = null
        private set
    var memo: String? = null
        private set

    init {
        rawResult?.let {
            resultStatus = it["resultStatus"]
            result = it["result"]
            memo = it["memo"]
        }
    }

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
