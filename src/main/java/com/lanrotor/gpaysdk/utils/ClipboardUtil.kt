package com.lanrotor.gpaysdk.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText

/**
 * 粘贴板操作
 */
object ClipboardUtil {

    /**
     * This is set from the first context passed, and later contexts reuse it.
     */
    private var mClipboardManager: ClipboardManager? = null

    private fun getClipboardManager(context: Context): ClipboardManager? {
        if (mClipboardManager == null) {
            mClipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }
        return mClipboardManager
    }

    /**
     * 复制文本
     *
     * @param content
     */
    fun copyText(context: Context, content: String?) {
        val clipboardManager: ClipboardManager? = getClipboardManager(context)
        val clipData = ClipData.newPlainText("文本内容", content)
        clipboardManager?.setPrimaryClip(clipData)
    }

    /**
     * 从剪贴板获取文本
     */
    fun pasteText(context: Context, editText: EditText) {
        // An empty clipboard leaves the field as it is. A link or intent item is pasted as text.
        val clipboardManager: ClipboardManager = getClipboardManager(context)!!
        val paste: ClipData = clipboardManager.getPrimaryClip() ?: return
        //将剪贴板的文本设置到EditText中
        editText.setText(paste.getItemAt(0).coerceToText(context));
    }
}
