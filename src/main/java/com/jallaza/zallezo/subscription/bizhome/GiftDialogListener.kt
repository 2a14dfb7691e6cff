/*
 * Bridges the gift dialog's click callback to the home fragment, navigating to the destination
 * resolved from the "MineCardFragment" route name.
 */
package com.jallaza.zallezo.subscription.bizhome

import com.jallaza.zallezo.subscription.bizhome.widget.GiftDialog
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.ktx.navigateFixed

class GiftDialogListener(private val fragment: HomeFragment) : GiftDialog.OnListener {
    override fun onClick() {
        fragment.navigateFixed(NavigatorCompatUtils.toNavIdRes("MineCardFragment"))
    }
}
