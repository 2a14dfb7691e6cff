/*
 * Confirms logout in a centered 275 dp dialog: the right button calls the listener and then
 * dismisses, and the left button only dismisses. The listener is read when the tap happens, so
 * setListener works at any point before it.
 */
package com.jallaza.zallezo.subscription.bizmine.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallaza.zallezo.subscription.bizmine.databinding.MineDialogLogoutBinding
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.utils.SizeUtils

/**
 * Asks before logging out: the right button confirms (the listener hears it), the left one
 * cancels. Either closes the dialog.
 */
class LogoutDialog : BaseVBDialogFragment<MineDialogLogoutBinding>() {

    private var listener: OnClickListener? = null

    override fun initViewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MineDialogLogoutBinding = MineDialogLogoutBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.tvLeft.click {
            dismiss()
        }
        binding.tvRight.click {
            // With no listener set, the dialog closes without any callback.
            listener?.onClick()
            dismiss()
        }
    }

    fun setListener(listener: OnClickListener?): LogoutDialog {
        this.listener = listener
        return this
    }

    override val width: Int
        get() = SizeUtils.dp2px(275f)

    override val gravity: Int
        get() = Gravity.CENTER

    interface OnClickListener {
        fun onClick()
    }
}
