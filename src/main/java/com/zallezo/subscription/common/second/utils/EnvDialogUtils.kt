/*
 * Holds one EnvDialog per process, created on the first get under a lock and returned unchanged by
 * every later call.
 */
package com.zallezo.subscription.common.second.utils

import com.zallezo.subscription.common.second.widget.EnvDialog

class EnvDialogUtils private constructor() {
    companion object {
        private val instance: EnvDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EnvDialog() }

        fun get(): EnvDialog = instance
    }
}
