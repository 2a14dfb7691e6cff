/*
 * When the config detail dialog is destroyed, clears the fragment's reference to it so no stale
 * dialog is held.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import com.jallaza.zallezo.subscription.second.widget.ConfigDetailDialog

internal class ConfigDetailDestroyListener(val fragment: OrderConfirmFragment) : ConfigDetailDialog.OnDestroyListener {
    override fun onDestroy() {
        fragment.configDetailDialog = null
    }
}
