/*
 * A no-argument function object that navigates the fragment's nav() to the given deep-link request
 * with the shared navigation options.
 */
package com.jallaza.zallezo.subscription.bizhome

import androidx.navigation.NavDeepLinkRequest

import com.zallezo.subscription.common.second.utils.DeepLinkUtils

class NavigateDeepLink(private val fragment: HomeFragment, private val request: NavDeepLinkRequest) :
    () -> Unit {
    override fun invoke() {
        with(fragment) {
            nav().navigate(request, DeepLinkUtils.navOption)
        }
    }
}
