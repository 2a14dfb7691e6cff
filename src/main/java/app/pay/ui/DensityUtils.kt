package app.pay.ui

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager

/**
 * Status bar shading of the cashier's full-screen pages.
 */
object DensityUtils {

    /**
     * Shades the status bar black with the given alpha: 0 is see-through, 255 fully black.
     */
    fun setStatusBarAlpha(activity: Activity, alpha: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Color.argb(alpha.coerceIn(0, 255), 0, 0, 0)
    }
}
