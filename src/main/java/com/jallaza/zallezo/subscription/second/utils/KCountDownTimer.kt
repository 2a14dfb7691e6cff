/*
 * Adapts CountDownTimer to one lambda: each tick passes the remaining milliseconds with false, and
 * finishing passes -1 with true.
 */
package com.jallaza.zallezo.subscription.second.utils

import android.os.CountDownTimer

class KCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long, private val block: (Long, finish: Boolean) -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        block(millisUntilFinished, false)
    }

    override fun onFinish() {
        block(-1, true)
    }
}
