/*
 * A function object that builds the subscription entry deep link and navigates the fragment to it.
 */
package com.jallaza.zallezo.subscription.bizhome

import android.net.Uri

import androidx.navigation.NavDeepLinkRequest

import com.zallezo.subscription.common.second.utils.DeepLinkUtils

class SubsEntryNavigation(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            val uri = Uri.parse(
                "zallezo://" + DeepLinkUtils.Builder()
                    .setModuleName("bizSubscriptionSecond/")
                    .setFragmentName("SubsEntryFragment?data=")
                    .setContent("2").build()
            )
            val request = NavDeepLinkRequest.Builder
                .fromUri(uri)
                .build()
            // Uses the same navigation options as NavigateDeepLink.
            nav().navigate(request, DeepLinkUtils.navOption)
        }
    }
}
