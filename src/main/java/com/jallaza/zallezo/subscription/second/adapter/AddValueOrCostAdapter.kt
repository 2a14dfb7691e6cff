/*
 * Binds value-added service rows to a name and a "¥" price formatted by StringAmountUtils. The
 * price is multiplied by the constructor's interval only when the adapter was built with
 * isFromOrderInfo and the item's chargeType is 2.
 */
package com.jallaza.zallezo.subscription.second.adapter

import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.AddValueServiceData
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import java.math.BigDecimal

class AddValueOrCostAdapter(
    layoutResId: Int,
    private val isFromOrderInfo: Boolean = false,
    private val interval: Int = 0
) : BaseQuickAdapter<AddValueServiceData, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: AddValueServiceData) {
        holder.setText(R.id.tvServiceName, item.serviceName)
        val cost = if (isFromOrderInfo && item.chargeType == 2) {
            // BigDecimal is built from the price's string form, so price 0.1 with interval 3 gives
            // 0.3 rather than the double product 0.30000000000000004.
            BigDecimal(item.price!!.toString()).multiply(BigDecimal(interval)).toDouble()
        } else {
            item.price!!
        }
        holder.setText(
            R.id.tvServicePrice, "¥" + StringAmountUtils.amountChange(cost.toString())
        )
    }
}
