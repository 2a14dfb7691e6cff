/*
 * Works the same way as RemindDialog but inflates the HomeDialogRemindSubsBinding layout. It is a
 * centered dialog, 275dp wide, whose height wraps its content. The right button notifies an
 * optional listener and closes the dialog, and the left button only closes it.
 */
package com.jallaza.zallezo.subscription.bizhome.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallaza.zallezo.subscription.bizhome.databinding.HomeDialogRemindSubsBinding
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click

class RemindDialogSubs : BaseVBDialogFragment<HomeDialogRemindSubsBinding>() {
    private var listener: OnListener? = null

    override val gravity: Int get() = Gravity.CENTER

    override val width: Int get() = SizeUtils.dp2px(275f)

    override val height: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView() {
        // The listener runs before dismiss is requested. If no listener has been set, the tap only
        // closes the dialog.
        binding.tvRight.click {
            listener?.onClick()
            dismiss()
        }
        binding.tvLeft.click {
            dismiss()
        }
    }

    /**
     * Returns this dialog so the call can be chained before show.
     */
    fun setListener(listener: OnListener?): RemindDialogSubs {
        this.listener = listener
        return this
    }

    interface OnListener {
        fun onClick()
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeDialogRemindSubsBinding {
        return HomeDialogRemindSubsBinding.inflate(
            inflater, container, false
        )
    }
}
