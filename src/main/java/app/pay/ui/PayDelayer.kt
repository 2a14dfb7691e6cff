package app.pay.ui

import android.os.Handler
import android.os.Looper

/**
 * Runs a pay channel's report on the main thread after a delay, e.g. "pay_fail" one second after
 * a launch that had nothing to launch.
 */
object PayDelayer {
    private val handler = Handler(Looper.getMainLooper())

    fun postDelayed(action: () -> Unit, delayMillis: Long) {
        handler.postDelayed(action, delayMillis)
    }
}
