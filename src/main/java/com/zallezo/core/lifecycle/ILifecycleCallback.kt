package com.zallezo.core.lifecycle

/**
 * The lifecycle steps a component (BaseComponent) follows from its page.
 */
interface ILifecycleCallback {
    fun onCreate()

    fun onLifecycleChanged()

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()
}
