package app.pay.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * 收银台的小工具：判空、解析渠道下发的 JSON、判断链接与支付宝是否可用
 */
object JsonUtils {

    /** True for text with at least one character; null and "" are empty. */
    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /**
     * Parses a channel's payData. Text that is not JSON of that shape gives null instead of
     * throwing.
     */
    @JvmStatic
    fun <T> fromJson(clazz: Class<T>, json: String): T? =
        try {
            Gson().fromJson(json, clazz)
        } catch (e: JsonParseException) {
            null
        }

    /** payData the server sent for real: not blank and not the text "null". */
    @JvmStatic
    fun isValidPayData(payData: String?): Boolean =
        !payData.isNullOrBlank() && payData.trim() != "null"

    /** An http or https address, e.g. "https://pay.example/h5?id=1". */
    @JvmStatic
    fun isUrl(text: String?): Boolean = URLUtil.isHttpUrl(text) || URLUtil.isHttpsUrl(text)

    /** Whether some installed app answers the Alipay scheme, so a payment can be handed to it. */
    @JvmStatic
    fun isAlipayInstalled(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"))
        return intent.resolveActivity(context.packageManager) != null
    }
}
