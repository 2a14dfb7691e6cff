/*
 * Binds each voucher record to a row that shows its number, initiator, count, amount and a status
 * label, and offers two actions. A pay tap sends the receipt number to the receiptNo lambda given
 * at construction. A contact tap sends the butler phone to the ContactCustomer listener, which
 * must be set through setOnContactClickListener first. Status 1 alone shows the pay button, uses
 * the other label color and adds an end margin to the contact button.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.VoucherListResponse
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click

class CarVoucherAdapter(resId: Int, private var receiptNo: (carVoucher: String) -> Unit) :
    BaseQuickAdapter<VoucherListResponse, BaseViewHolder>(resId) {
    /**
     * This is lateinit with no default, so a contact tap before setOnContactClickListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contactCustomer: ContactCustomer
    /**
     * The field is shared across binds, but it is overwritten from the current row's view before
     * each use, so no value carries over between rows.
     */
    private lateinit var layoutParams: ConstraintLayout.LayoutParams

    fun setOnContactClickListener(contactCustomer: ContactCustomer) {
        this.contactCustomer = contactCustomer
    }

    interface ContactCustomer {
        fun contactClick(phone: String)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: VoucherListResponse) {
        val tvVoucherNum = holder.getView<TextView>(R.id.tvVoucherNum)
        val tvVoucherName = holder.getView<TextView>(R.id.tvVoucherName)
        val tvVoucherCount = holder.getView<TextView>(R.id.tvVoucherCount)
        val tvVoucherAmount = holder.getView<TextView>(R.id.tvVoucherAmount)
        val tvVoucherStatus = holder.getView<TextView>(R.id.tvVoucherStatus)
        val tvVoucherPay = holder.getView<TextView>(R.id.tvVoucherPay)
        val tvVoucherContact = holder.getView<TextView>(R.id.tvVoucherContact)

        tvVoucherNum.text = context.getString(R.string.subs_322) + item.receiptNo
        tvVoucherName.text = context.getString(R.string.subs_321) + item.initiator
        // The count sits between two label strings, so the row reads prefix, count, suffix.
        tvVoucherCount.text =
            context.getString(R.string.subs_430) + item.count + context.getString(R.string.subs_431)
        tvVoucherAmount.text = context.getString(R.string.subs_429) + item.documentAmount

        // Statuses 1, 2 and 3 each have their own label, and any other value, including 0 or a
        // negative one, falls back to subs_435, so every bind overwrites the label.
        when (item.status) {
            1 -> {
                tvVoucherStatus.text = context.getString(R.string.subs_432)
            }
            2 -> {
                tvVoucherStatus.text = context.getString(R.string.subs_433)
            }
            3 -> {
                tvVoucherStatus.text = context.getString(R.string.subs_434)
            }
            else -> {
                tvVoucherStatus.text = context.getString(R.string.subs_435)
            }
        }

        // Both branches set the color, the pay visibility and the contact margin, so a recycled
        // row never keeps the look of a status-1 row. Status 1 shows pay with a dp2px(10f) end
        // margin, and any other status hides pay with a margin of 0.
        when (item.status) {
            1 -> {
                tvVoucherStatus.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.subs_color_FF5800,
                        null
                    )
                )
                tvVoucherPay.visibility = View.VISIBLE
                layoutParams = tvVoucherContact.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginEnd =
                    SizeUtils.dp2px(10f)
                // Assigning the params back through setLayoutParams is what makes the changed
                // margin take effect on the view.
                tvVoucherContact.setLayoutParams(layoutParams)
            }
            else -> {
                tvVoucherStatus.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.subs_color_A2A3A4,
                        null
                    )
                )
                tvVoucherPay.visibility = View.GONE
                layoutParams = tvVoucherContact.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginEnd =
                    0
                tvVoucherContact.setLayoutParams(layoutParams)
            }
        }

        tvVoucherPay.click {//付款
            receiptNo.invoke("${item.receiptNo}")
        }

        tvVoucherContact.click {//联系客服
            contactCustomer.contactClick("${item.butlerPhone}")
        }
    }
}
