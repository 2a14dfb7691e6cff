package com.zallezo.subscription.common.second.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.subscription.common.second.databinding.CommonShareDialogBinding
import com.lanrotor.gpaysdk.utils.click

class ShareDialog : BaseVBDialogFragment<CommonShareDialogBinding>() {

    private var listener: OnListener? = null

    override fun initViewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonShareDialogBinding = CommonShareDialogBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.imgClose.click {
            dismiss()
        }

        // Channel 1 is sent for conWechat and 2 for conPyq. onShare fires before dismiss.
        binding.conWechat.click {
            listener?.onShare(1)
            dismiss()
        }

        binding.conPyq.click {
            listener?.onShare(2)
            dismiss()
        }
    }

    /**
     * Runs on every teardown, including the close button and after onShare, so onDestroy follows
     * any share callback.
     */
    override fun onDestroyView() {
        super.onDestroyView()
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
