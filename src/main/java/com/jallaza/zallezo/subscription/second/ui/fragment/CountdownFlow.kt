/*
 * Emits a countdown to a collector: 1, then 0, each followed by a 700 ms delay, about 1.4 s in
 * total.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class CountdownFlow {
    suspend fun collect(collector: FlowCollector<Int>) {
        var countdown = 1

        while (countdown > -1) {
            collector.emit(countdown)
            delay(700)
            countdown--
        }
    }
}
