/*
 * Supplies, through the INavOption interface, the same four animation resources that the
 * NavController.navigate extension uses as its defaults.
 */
package com.zallezo.navigator.utils.action

import androidx.annotation.AnimRes
import com.zallezo.navigator.annotation.INavOption
import com.zallezo.navigator.utils.R

class DefaultNavOption : INavOption {

    @AnimRes
    override fun enterAnim(): Int = R.anim.fragment_in_right

    @AnimRes
    override fun exitAnim(): Int = R.anim.fragment_out_left

    @AnimRes
    override fun popEnterAnim(): Int = R.anim.fragment_in_left

    @AnimRes
    override fun popExitAnim(): Int = R.anim.fragment_out_right
}
