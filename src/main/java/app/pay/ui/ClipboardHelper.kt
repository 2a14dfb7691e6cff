/*
 * Copies plain text to the system clipboard through a ClipboardManager that this singleton looks
 * up once and then caches.
 */
package app.pay.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * <Pre>
 *
 * 复制到剪切板工具类 <br></br></Pre>
 */
object ClipboardHelper {
    private var clipboardManager: ClipboardManager? = null

    /**
     * 复制文本到剪切板
     *
     * @param text 需要复制的文本内容
     */
    fun copyText(context: Context, text: String?) {
        val manager = getClipboardManager(context)
        val myClip = ClipData.newPlainText("文本内容", text)

        manager?.setPrimaryClip(myClip)
    }

    fun getClipboardManager(context: Context): ClipboardManager? {
        // The manager is fetched on the first call only, from whichever context is passed first;
        // contexts passed on later calls are ignored.
        if (clipboardManager == null) {
            clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }
        return clipboardManager
    }
}
