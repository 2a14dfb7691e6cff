/*
 * Lists cost entries as a name and an amount, which is formatted by StringAmountUtils.amountChange
 * after the subs_378 label.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.AmountDetailList
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import com.zallezo.utils.StringUtils

class CostAdapter(resId: Int) :
    BaseQuickAdapter<AmountDetailList, BaseViewHolder>(resId) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AmountDetailList) {
        val tvAmountName = holder.getView<TextView>(R.id.tvAmountName)
        val tvBaseCost = holder.getView<TextView>(R.id.tvBaseCost)

        tvAmountName.text = item.name
        // An entry whose name equals the text of subs_475 is shown as a deduction: "-", then
        // subs_378, then the formatted amount. The match is exact against the current resources,
        // so a name that differs in case or spacing gets no minus.
        if (StringUtils.getString(R.string.subs_475) == item.name) {
            tvBaseCost.text = "-" + StringUtils.getString(R.string.subs_378) +
                    StringAmountUtils.amountChange(item.amount)
        } else {
            tvBaseCost.text = StringUtils.getString(R.string.subs_378) +
                    StringAmountUtils.amountChange(item.amount)
        }
    }

}
