/*
 * A centered dialog, 275dp wide and as tall as its content. The right button notifies an optional
 * listener and then closes the dialog; the left button only closes it. Callers chain setListener
 * on the new instance before showing it.
 */
package com.jallaza.zallezo.subscription.bizhome.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallaza.zallezo.subscription.bizhome.databinding.HomeDialogRemindBinding
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click

class RemindDialog : BaseVBDialogFragment<HomeDialogRemindBinding>() {
    /**
     * This is read when the right button is tapped, so it can be set at any time before that tap;
     * if it is null, the button only closes the dialog.
     */
    private var listener: OnListener? = null

    override val gravity: Int get() = Gravity.CENTER

    override val width: Int get() = SizeUtils.dp2px(275f)

    override val height: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView() {
        binding.tvRight.click {
            listener?.onClick()
            dismiss()
        }
        binding.tvLeft.click {
            dismiss()
        }
    }

    fun setListener(listener: OnListener?): RemindDialog {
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
    ): HomeDialogRemindBinding {
        return HomeDialogRemindBinding.inflate(
            inflater, container, false
        )
    }
}
