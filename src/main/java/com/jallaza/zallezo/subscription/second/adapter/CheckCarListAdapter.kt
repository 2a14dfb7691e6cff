/*
 * Binds each CheckCarOrders record to a row with its order number, captain name, formatted update
 * time and a document type label. It also makes the connect button dial a phone number.
 * contractState turns documentType into that label.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.CheckCarOrders
import com.jallaza.zallezo.subscription.second.utils.DateConversionUtils
import com.jallaza.zallezo.subscription.bizmine.utils.PhoneUtil

class CheckCarListAdapter(private val layoutResId: Int,) :
    BaseQuickAdapter<CheckCarOrders, BaseViewHolder>(layoutResId) {
    /**
     * Values 1 and 2 map to fixed labels, and any other value clears the text, so a recycled row
     * drops its old label.
     */
    private fun contractState(state: Int, tvMark: TextView) {
        tvMark.text = when (state) {
            1 -> "取车"
            2 -> "还车"
            else -> {
                ""
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: CheckCarOrders) {
        helper.setText(R.id.tvContractId, "验车单：" + item.checkCarOrderNo)
        helper.setText(R.id.tvContractName, "服务管家：" + item.carCaptainInfo.name)
        // A null modifiedTime is replaced with an empty string, so dateToStamp never receives
        // null. stampToDateDetail then formats the stamp it returns.
        helper.setText(
            R.id.tvSignTime,
            "更新时间：" + DateConversionUtils.stampToDateDetail(
                DateConversionUtils.dateToStamp(
                    item.modifiedTime ?: ""
                )
            )
        )
        helper.getView<View>(R.id.tvConnect).setOnClickListener {
            // No call is made when the phone is null. The cast needs the adapter's context to be
            // an Activity, or a tap throws ClassCastException.
            item.serviceHousekeeperInfo.phone?.let {
                PhoneUtil.callPhone(context as Activity, it)
            }
        }
        // When documentType is null, tvGive is cleared.
        item.documentType?.let {
            contractState(
                it.toInt(),
                helper.getView<View>(R.id.tvGive) as TextView
            )
        } ?: helper.setText(R.id.tvGive, "")
    }


}
