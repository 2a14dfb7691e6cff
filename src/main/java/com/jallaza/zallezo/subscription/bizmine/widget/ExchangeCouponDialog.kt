/*
 * Lists cards in a centered 320 dp dialog. setList only stores the list; initView copies it into a
 * new CardListAdapter once, so a list set after the view is built is not shown.
 */
package com.jallaza.zallezo.subscription.bizmine.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.databinding.MineDialogExchangeCouponBinding
import com.jallaza.zallezo.subscription.bizmine.ui.adapter.CardListAdapter
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.utils.SizeUtils

/**
 * Shows the cards an exchange code turned into, as the card pack lists them; the close button
 * dismisses it.
 */
class ExchangeCouponDialog : BaseVBDialogFragment<MineDialogExchangeCouponBinding>() {
    /**
     * Starts empty, so a dialog shown without setList shows an empty list.
     */
    private var list: List<MineCardInfo> = emptyList()

    override val width: Int
        get() = SizeUtils.dp2px(320f)

    override val gravity: Int
        get() = Gravity.CENTER

    /**
     * Returns this for chaining; set it before show.
     */
    fun setList(list: List<MineCardInfo>): ExchangeCouponDialog {
        this.list = list
        return this
    }

    override fun initViewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MineDialogExchangeCouponBinding = MineDialogExchangeCouponBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.rvTicket.layoutManager = LinearLayoutManager(context)
        // toMutableList gives the adapter its own copy, so changes the adapter makes don't reach
        // the caller's list.
        binding.rvTicket.adapter = CardListAdapter(R.layout.mine_item_card).apply { setNewInstance(list.toMutableList()) }
        binding.ivClose.click {
            dismiss()
        }
    }
}
