/*
 * Shows toasts, in the system style by default; setMode("dark") swaps in a custom view. Each show
 * builds a new toast on the main thread, running at once when already there and posting otherwise.
 */
package com.zallezo.utils.blankj

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.Utils

/**
 * Short toasts on the main thread. Mode "dark" shows white text on a dark rounded background,
 * any other mode the system toast.
 */
class ToastUtils {
    /**
     * Null until setMode is called, which leaves the system toast.
     */
    private var mode: String? = null

    fun setMode(mode: String): ToastUtils {
        this.mode = mode
        return this
    }

    fun show(text: CharSequence?) {
        // Null or empty text shows nothing.
        if (text.isNullOrEmpty()) return
        val app = Utils.getApp()
        val action = Runnable {
            val toast = Toast.makeText(app, text, Toast.LENGTH_SHORT)
            if (mode == "dark") {
                toast.view = TextView(app).apply {
                    this.text = text
                    setTextColor(Color.WHITE)
                    // 12 dp of padding at the sides, half that at top and bottom.
                    val pad = SizeUtils.dp2px(12f)
                    setPadding(pad, pad / 2, pad, pad / 2)
                    background = GradientDrawable().apply {
                        setColor(0xCC000000.toInt())
                        cornerRadius = SizeUtils.dp2px(6f).toFloat()
                    }
                }
                // Only the dark toast is centred; the system one keeps its default place.
                toast.setGravity(Gravity.CENTER, 0, 0)
            }
            toast.show()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else Handler(Looper.getMainLooper()).post(action)
    }

    fun show(@StringRes resId: Int) {
        // Resolved with the application's resources.
        show(Utils.getApp().getString(resId))
    }

    companion object {
        @JvmStatic
        fun showShort(text: CharSequence?) {
            // A fresh instance with no mode, so this always shows the system toast.
            ToastUtils().show(text)
        }
    }
}
