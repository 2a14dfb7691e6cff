/*
 * A bottom-anchored, full-width dialog that lists bank pay channels and reports the index of the
 * tapped row to the caller. The adapter starts empty and is filled in initView, which also wires
 * the close button.
 */
package com.lanrotor.gpaysdk.view.widgets

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.databinding.DialogBankLayoutBinding
import com.lanrotor.gpaysdk.service.models.PayChannel
import com.lanrotor.gpaysdk.utils.click
import com.lanrotor.gpaysdk.view.adapter.BankItemAdapter
import com.lanrotor.gpaysdk.view.ui.fragment.BasePayDialogFragment

class BankChooseDialog(
    context: Context,
    private val selectedIndex: Int,
    private val payStyle: PayStyle,
    private val pInfoList: List<PayChannel>,
    private val itemClick: (Int) -> Unit
) : BasePayDialogFragment<DialogBankLayoutBinding>() {

    private val adapter by lazy {
        // Lazy, so the adapter is first built in bindChannels. A row tap passes its index to
        // itemClick and then closes the dialog.
        BankItemAdapter(context, ArrayList()) {
            itemClick(it)
            dismiss()
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogBankLayoutBinding {
        return DialogBankLayoutBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        onClick()
        bindChannels(pInfoList)
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    private fun bindChannels(channels: List<PayChannel>) {
        binding.payStyle = payStyle
        adapter.payStyle = payStyle
        binding.recyclerView.adapter = adapter
        adapter.updateList(channels)
        // This is set after the list is loaded. A caller that passes -1, as GPayBankView does,
        // starts with an index that matches no row.
        adapter.selectedPosition = selectedIndex
    }

    private fun onClick() {
        binding.closeButton.click {
            dismiss()
        }
    }

}
