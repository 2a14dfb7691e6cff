package app.pay.ui

import android.app.Activity

/**
 * Sizes for the cashier's helper views.
 */
object DimenUtils {

    /**
     * Left padding that puts a view's content just past the right edge of the screen: the width
     * of the display in pixels. The bank web page that only posts a form and hands over to the bank
     * app is kept out of sight this way.
     */
    fun leftPadding(activity: Activity): Int = activity.resources.displayMetrics.widthPixels
}
