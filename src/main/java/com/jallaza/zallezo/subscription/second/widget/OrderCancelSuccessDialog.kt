/*
 * Shows a centred, 275dp-wide card after an order is cancelled. Its close icon dismisses it, and
 * its phone text forwards taps to a listener set through setOnCallListener.
 */
package com.jallaza.zallezo.subscription.second.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallaza.zallezo.subscription.second.databinding.SubsDialogOrderCancelSuccessBinding
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click

class OrderCancelSuccessDialog : BaseVBDialogFragment<SubsDialogOrderCancelSuccessBinding>() {
    private var listener: OnCallListener? = null
    override val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override val width: Int get() {
        // Converted from dp so the card keeps the same physical width across screen densities.
        return SizeUtils.dp2px(275F)
    }

    override val gravity: Int
        get() = Gravity.CENTER

    override fun initView() {
        binding.imgCancelSuccessDismiss.click {
            dismiss()
        }

        // The dialog stays open after this tap, since only the close icon dismisses it. Without a
        // listener the tap does nothing.
        binding.tvPhone.click {
            listener?.onCallPhone()
        }
    }

    interface OnCallListener {
        fun onCallPhone()
    }

    /**
     * Returns the dialog so the call can be chained before showing it.
     */
    fun setOnCallListener(listener: OnCallListener): OrderCancelSuccessDialog {
        this.listener = listener
        return this
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SubsDialogOrderCancelSuccessBinding {
        return SubsDialogOrderCancelSuccessBinding.inflate(inflater, container, false)
    }
}
