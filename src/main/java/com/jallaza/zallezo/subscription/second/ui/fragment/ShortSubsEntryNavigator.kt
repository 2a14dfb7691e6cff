/*
 * Navigates from the given subscription fragment to the entry screen, passing "data" = "2". It is
 * a () -> Unit, so SubscriptionSecondFragment can hand it to isLogin.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.os.Bundle
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.ktx.navigateFixed

/**短期订阅权益*/
class ShortSubsEntryNavigator(val fragment: SubscriptionSecondFragment) : () -> Unit {
    override fun invoke() {
        navigate()
    }

    private fun navigate() {
        val bundle = Bundle().apply {
            // NormalSubsEntryNavigator sends "1" to the same screen. Only this value differs
            // between the two.
            putString("data","2")
        }
        fragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("SubsEntryFragment"), bundle)
    }
}
