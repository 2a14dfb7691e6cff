/*
 * Callback that clears the fragment's calendar dialog reference when invoked.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

class ClearDialogCallback(private val fragment: SubsCustomerIntervalFragment) : () -> Unit {
    override fun invoke() {
        fragment.calendarDialogFragment = null
    }
}
