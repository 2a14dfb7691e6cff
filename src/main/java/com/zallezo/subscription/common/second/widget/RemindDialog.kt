/*
 * Shows a centered, fixed-width, wrap-height reminder dialog with two buttons. The right button
 * reports the tap to an optional OnListener and then closes the dialog; the left button only
 * closes it. setListener returns this so it can be chained before showing.
 */
package com.zallezo.subscription.common.second.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.subscription.common.second.databinding.CommonDialogRemindBinding
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click

class RemindDialog : BaseVBDialogFragment<CommonDialogRemindBinding>() {

    private var listener: OnListener? = null

    override fun initViewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonDialogRemindBinding = CommonDialogRemindBinding.inflate(inflater, container, false)

    override fun initView() {
        // The callback runs before dismiss, so the listener still sees the dialog open. With a
        // null listener the button only dismisses.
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


    /**
     * 275 dp converted to pixels.
     */
    override val width: Int
        get() {
        return SizeUtils.dp2px(275f)
    }

    override val gravity: Int
        get() {
        return Gravity.CENTER
    }

    override val height: Int
        get() {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    interface OnListener {
        fun onClick()
    }
}
