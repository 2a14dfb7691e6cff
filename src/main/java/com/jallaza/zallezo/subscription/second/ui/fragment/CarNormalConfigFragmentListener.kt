/*
 * Clears a CarNormalConfigFragment's addServiceDialog reference when the add-value dialog reports
 * a click.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import com.jallaza.zallezo.subscription.second.widget.SubsAddValueDialog

class CarNormalConfigFragmentListener(private val fragment:CarNormalConfigFragment): SubsAddValueDialog.OnListener{
    override fun onClick() {
        fragment.addServiceDialog = null
    }

}
