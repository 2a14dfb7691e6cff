package com.jallaza.zallezo.subscription

import com.zallezo.navigator.annotation.INavOption

/**
 * NavOptions for the main graph: pop up to inclusively and launch single top.
 */
class MainINavOption : INavOption {
    /**
     * Inclusive pop removes the target too, and singleTop avoids stacking a duplicate.
     */
    override fun popUpToInclusive(): Boolean {
        return true
    }

    override fun singleTop(): Boolean {
        return true
    }
}
