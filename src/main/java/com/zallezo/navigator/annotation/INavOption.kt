package com.zallezo.navigator.annotation

/**
 * Every option has a default, so an implementer overrides only what it changes. The defaults pop
 * nothing, are not single top, and use -1 for each animation, meaning no animation resource.
 */
interface INavOption {
    /**
     * ID name of the destination to pop up to before launching the new destination,
     * or null to pop nothing.
     *
     * @see .popUpToInclusive
     * @see .popUpToSaveState
     */
    fun popUpToIdName(): String? {
        return null
    }

    /**
     * @return `true` if the destination named by [popUpToIdName] should also pop off the stack.
     */
    fun popUpToInclusive(): Boolean {
        return false
    }

    /**
     * @return `true` if any state associated with the destinations popped up to
     * [popUpToIdName] should be saved.
     */
    fun popUpToSaveState(): Boolean {
        return false
    }

    /**
     * @return `true` if any state saved via [popUpToSaveState] should be restored.
     */
    fun restoreState(): Boolean {
        return false
    }

    /**
     * @return `true` if the currently active instance of a destination should be replaced
     * if it is also the requested destination.
     */
    fun singleTop(): Boolean {
        return false
    }

    /**
     * @return The resource id of the animation run when entering the destination, or -1.
     */
    fun enterAnim(): Int {
        return -1
    }

    /**
     * @return The resource id of the animation run when exiting the destination, or -1.
     */
    fun exitAnim(): Int {
        return -1
    }

    /**
     * @return The resource id of the animation run when popping the back stack and returning to
     * the destination, or -1.
     */
    fun popEnterAnim(): Int {
        return -1
    }

    /**
     * @return The resource id of the animation run when popping the back stack and leaving
     * the destination, or -1.
     */
    fun popExitAnim(): Int {
        return -1
    }
}
