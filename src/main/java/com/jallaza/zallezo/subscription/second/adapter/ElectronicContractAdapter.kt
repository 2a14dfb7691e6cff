/*
 * Binds each electronic contract record to a list row, prefixing its number, name, type and
 * signing time with fixed labels before styling the status. convert fills all the texts first and
 * then hands the status to contractState. contractState may hide the sign-time view and the scan
 * view. Because rows are recycled, it makes the sign-time view visible again before it decides
 * anything. Type codes become labels through contractClass.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.view.View
import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.ElectorContract
import com.jallaza.zallezo.subscription.second.utils.DateConversionUtils
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.ktx.gone
import com.zallezo.utils.ktx.visible

/**
 * 说明：电子合同
 */
class ElectronicContractAdapter(layoutResId: Int) :
    BaseQuickAdapter<ElectorContract, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ElectorContract) {
        holder.setText(R.id.tvContractId, "合同编号：${item.contractNo}")
        holder.setText(R.id.tvContractName, "合同名称：${item.contractName}")
        // A null contractType, or a code other than 1, 2 or 3, leaves only the "类型：" prefix with
        // an empty label.
        holder.setText(
            R.id.tvContractClass,
            "类型：${item.contractType?.let { contractClass(it) } ?: ""}"
        )
        // The signing time string is turned into a timestamp and then formatted again for display;
        // a null signingTime is passed on as an empty string.
        holder.setText(
            R.id.tvSignTime,
            "签署时间：${
                DateConversionUtils.stampToDateDetail(
                    DateConversionUtils.dateToStamp(
                        item.signingTime ?: ""
                    )
                )
            }"
        )
        // With a null status, contractState is not called, so the state text, its colour and the
        // visibility of the scan view stay as the last item bound to this recycled holder left
        // them.
        item.status?.let {
            contractState(
                it,
                holder.getView(R.id.tvContractState),
                holder.getView(R.id.tvSignTime),
                holder.getView(R.id.tvScanContract)
            )
        }
    }

    private fun contractClass(type: Int) = when (type) {
        1 -> "订阅合同"
        2 -> "续约合同"
        3 -> "还车验车单"
        else -> ""
    }

    private fun contractState(
        state: Int,
        stateView: TextView,
        signTimeView: TextView,
        scanView: TextView
    ) {
        // States 0 and 2 hide the sign-time view, so it is reset first; without this a recycled
        // row would keep it hidden for a signed contract.
        signTimeView.visible()
        // Example: state 1 gives the grey colour, shows the scan view and keeps the sign time
        // visible. Any unknown code only clears the text and leaves the colour and visibility
        // unchanged.
        val stateTxt = when (state) {
            0 -> {
                signTimeView.gone()
                stateView.setTextColor(ColorUtil.parseColor(R.color.subs_color_FF5800))
                scanView.visibility = View.GONE
                "未签署"
            }

            1 -> {
                stateView.setTextColor(ColorUtil.parseColor(R.color.common_color_a2a3a4))
                scanView.visibility = View.VISIBLE
                "已签署"
            }

            2 -> {
                signTimeView.gone()
                stateView.setTextColor(ColorUtil.parseColor(R.color.common_color_a2a3a4))
                scanView.visibility = View.GONE
                "已作废"
            }

            else -> ""
        }
        stateView.text = stateTxt
    }
}
