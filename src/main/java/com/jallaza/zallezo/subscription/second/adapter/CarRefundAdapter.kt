/*
 * Binds each refund record to a list row. The row shows the refund number and the amount after
 * label strings, and the status picks one of three tip strings. The detail button passes only a
 * row position to the callback, so finding the record is left to the caller.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.CarRefundListReponse
import com.lanrotor.gpaysdk.utils.click

/**
 * position is called only from the detail button's click handler and never while the row is being
 * bound.
 */
class CarRefundAdapter(resId: Int, private var position: (pos: Int) -> Unit) :
    BaseQuickAdapter<CarRefundListReponse, BaseViewHolder>(resId) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CarRefundListReponse) {
        val tvRefundNum = holder.getView<TextView>(R.id.tvRefundNum)
        val tvRefundAmount = holder.getView<TextView>(R.id.tvRefundAmount)
        val tvRefundSuccessTips = holder.getView<TextView>(R.id.tvRefundSuccessTips)
        val tvRefundDetail = holder.getView<TextView>(R.id.tvRefundDetail)

        tvRefundNum.text = context.getString(R.string.subs_415) + item.refundNo
        tvRefundAmount.text = context.getString(R.string.subs_429) + item.documentAmount

        // A status outside 1 to 3 clears tvRefundSuccessTips, so a recycled row does not keep
        // the text it showed before.
        when (item.status) {
            1 -> {
                tvRefundSuccessTips.text = context.getString(R.string.subs_413)
            }
            2 -> {
                tvRefundSuccessTips.text = context.getString(R.string.subs_427)
            }
            3 -> {
                tvRefundSuccessTips.text = context.getString(R.string.subs_428)
            }
            else -> {
                tvRefundSuccessTips.text = ""
            }
        }
        tvRefundDetail.click {//申请详情
            // layoutPosition is read when the click happens, not when the row is bound, so a row
            // that has moved since binding reports where it is now.
            position.invoke(holder.layoutPosition)
        }
    }

}
