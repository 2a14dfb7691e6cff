/*
 * Forwards the price dialog's pay click to OrderConfirmFragment.placeOrder, so paying from the
 * dialog places the order.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import com.jallaza.zallezo.subscription.second.widget.PriceDialog

internal class PriceDialogPayListener(val fragment: OrderConfirmFragment) : PriceDialog.OnListener {
    override fun onClickPay() {
        fragment.placeOrder()
    }
}
