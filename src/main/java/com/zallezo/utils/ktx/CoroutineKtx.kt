package com.zallezo.utils.ktx

import com.zallezo.utils.LogUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * What a [safeLaunch] runs: [block] in the coroutine, [onError] when it throws.
 */
class SafeLaunchBuilder {
    var block: (suspend CoroutineScope.() -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null
}

/**
 * Launches the configured block in this scope. A failure is logged and handed to onError instead
 * of crashing the scope.
 */
fun CoroutineScope.safeLaunch(init: SafeLaunchBuilder.() -> Unit): Job {
    val builder = SafeLaunchBuilder().apply(init)
    val handler = CoroutineExceptionHandler { _, e ->
        LogUtils.e(e.message)
        builder.onError?.invoke(e)
    }
    return launch(handler) { builder.block?.invoke(this) }
}
