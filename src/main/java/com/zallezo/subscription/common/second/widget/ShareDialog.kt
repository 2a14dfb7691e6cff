/*
 * Shows a full-width share sheet anchored to the bottom of the window, with a close button and two
 * share targets. Each target passes a SHARE_TYPE constant to an optional OnListener. The listener
 * also receives onDestroy when the dialog's view is torn down, whichever way the dialog was
 * closed.
 */
package com.zallezo.subscription.common.second.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.subscription.common.second.constants.SHARE_TYPE
import com.zallezo.subscription.common.second.databinding.CommonShareDialogBinding
import com.lanrotor.gpaysdk.utils.click

class ShareDialog : BaseVBDialogFragment<CommonShareDialogBinding>() {

    private var listener: OnListener? = null

    override fun initViewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonShareDialogBinding = CommonShareDialogBinding.inflate(inflater, container, false)

    override fun initView() {
        // Close only dismisses, so onShare is not called, but onDestroy still follows through
        // onDestroyView.
        binding.imgClose.click {
            dismiss()
        }

        // WECHAT is sent for conWechat and PYQ for conPyq. onShare fires before dismiss.
        binding.conWechat.click {
            listener?.onShare(SHARE_TYPE.WECHAT)
            dismiss()
        }

        binding.conPyq.click {
            listener?.onShare(SHARE_TYPE.PYQ)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView on every close path, including the close button and both
        // share taps.
        listener?.onDestroy()
    }

    fun setListener(listener: OnListener?): ShareDialog {
        this.listener = listener
        return this
    }


    override val width: Int
        get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override val gravity: Int
        get() {
        return Gravity.BOTTOM
    }


    interface OnListener {
        fun onShare(channel:Int)
        fun onDestroy()
    }
}
