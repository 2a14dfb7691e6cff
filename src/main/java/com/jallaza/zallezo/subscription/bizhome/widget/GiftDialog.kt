/*
 * Shows a list of coupon cards in a centered, full-width dialog. A confirm button notifies an
 * optional listener and closes the dialog, and a close button only dismisses it. Callers chain
 * setData before showing, and initView then hands a copy of the stored list to the adapter.
 */
package com.jallaza.zallezo.subscription.bizhome.widget

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.jallaza.zallezo.subscription.bizhome.databinding.HomeDialogGiftBinding
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.subscription.common.second.adapter.CouponAdapter
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.lanrotor.gpaysdk.utils.click

/**
 * setData must be called before the dialog is shown. initView reads the lateinit list and closes
 * the dialog if it was never set.
 */
class GiftDialog : BaseVBDialogFragment<HomeDialogGiftBinding>() {
    /**
     * Each dialog instance has its own adapter, and it receives a new mutable copy of the list.
     */
    private val adapter = CouponAdapter()
    private lateinit var list: List<MineCardInfo>
    /**
     * Nullable, so confirm still dismisses the dialog when no listener was given.
     */
    private var listener: OnListener? = null

    override fun initView() {
        if (!::list.isInitialized) {
            dismiss()
            return
        }
        binding.apply {
            // With fewer than 3 cards, the list wraps its content. With 3 or more, it keeps the
            // height set in the layout.
            if (list.size < 3) {
                rvTicket.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            rvTicket.adapter = adapter
            adapter.setNewInstance(list.toMutableList())
            tvConfirm.click {
                listener?.onClick()
                dismiss()
            }
            ivClose.click {
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Changes the window type of the dialog built by the base class. If the window is null,
        // the call is skipped.
        dialog.window?.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
        return dialog
    }

    /**
     * Returns this so calls can be chained, e.g. GiftDialog().setData(cards, null). A second call
     * replaces both fields. A list set after initView has run never reaches the adapter. Neither
     * field survives the fragment being recreated.
     */
    fun setData(list: List<MineCardInfo>, listener: OnListener?): GiftDialog {
        this.list = list
        this.listener = listener
        return this
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = HomeDialogGiftBinding.inflate(inflater, container, false)

    override val gravity get() = Gravity.CENTER

    override val width get() = ViewGroup.LayoutParams.MATCH_PARENT

    fun interface OnListener {
        fun onClick()
    }
}
