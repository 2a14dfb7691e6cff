/*
 * Navigates from the given subscription fragment to the entry screen, passing "data" = "1". It is
 * a () -> Unit, so SubscriptionSecondFragment can hand it to isLogin.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.os.Bundle
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.ktx.navigateFixed

/**长期订阅权益*/
class NormalSubsEntryNavigator(val fragment: SubscriptionSecondFragment) : () -> Unit {
    override fun invoke() {
        navigate()
    }

    private fun navigate() {
        val bundle = Bundle().apply {
            // ShortSubsEntryNavigator sends "2" to the same screen. Only this value differs
            // between the two.
            putString("data","1")
        }
        fragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("SubsEntryFragment"), bundle)
    }
}
