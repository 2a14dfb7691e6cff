/*
 * Lists the line items of a receipt. Each row shows the collection name, an amount formatted after
 * a label, and the remark, plus a separator line that only the last row hides.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.ReceiptOrderResponseBodies
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import com.zallezo.utils.StringUtils

/**
 * The list passed here is used only for its size in convert, while rows are bound from the
 * adapter's own data. Both must hold the same number of items for the right row to lose its
 * separator.
 */
class CarVoucherDetailAdapter(
    resId: Int,
    carVoucherDetailList: List<ReceiptOrderResponseBodies>
) :
    BaseQuickAdapter<ReceiptOrderResponseBodies, BaseViewHolder>(resId) {
    private var carVoucherDetailList: List<ReceiptOrderResponseBodies>

    init {
        this.carVoucherDetailList = carVoucherDetailList
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ReceiptOrderResponseBodies) {
        val tvVoucherItemName = holder.getView<TextView>(R.id.tvVoucherItemName)
        val tvVoucherItemAmount = holder.getView<TextView>(R.id.tvVoucherItemAmount)
        val tvVoucherItemNote = holder.getView<TextView>(R.id.tvVoucherItemNote)
        val tvVoucherItemLine = holder.getView<TextView>(R.id.tvVoucherItemLine)

        tvVoucherItemName.text = item.collection
        tvVoucherItemAmount.text =
            StringUtils.getString(R.string.subs_378) + StringAmountUtils.amountChange("${item.amount}")
        tvVoucherItemNote.text = item.remark

        // hide the separator line under the last item
        if (holder.layoutPosition == carVoucherDetailList.size - 1) {
            // With three items, only position 2 hides its line. INVISIBLE keeps the line's space,
            // so the last row keeps the same height as the others.
            tvVoucherItemLine.visibility = View.INVISIBLE
        } else {
            tvVoucherItemLine.visibility = View.VISIBLE
        }
    }
}
