/*
 * Shows a two-button confirmation dialog, 275dp wide, centred and as tall as its content. setData
 * chooses the text variant and the listener before showing, and initView applies them. Only the
 * left button reports to the listener before closing, while the right button just closes the
 * dialog.
 */
package com.jallaza.zallezo.subscription.second.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.databinding.SubsDialogUnsubscribeBinding
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click

class UnsubscribeDialog : BaseVBDialogFragment<SubsDialogUnsubscribeBinding>() {
    private var listener: OnListener? = null
    /**
     * This selects the text variant. A value of 1 swaps in alternate title and left-button
     * strings, and any other value, including the default 0, keeps the layout's own texts. It is
     * not saved, so a recreated fragment falls back to 0.
     */
    private var tag: Int = 0

    override val width: Int get() {
        // dp2px converts the fixed 275dp into pixels for the current screen density.
        return SizeUtils.dp2px(275F)
    }

    override fun initView() {
        with(binding) {
            if (tag == 1) {
                tvTitle.text = context?.getString(R.string.subs_335)
                tvLeft.text = context?.getString(R.string.subs_334)
            }

            tvRight.click {
                dismiss()
            }

            // The listener runs before dismiss, and this is the only path that calls it. Closing
            // by the right button or in any other way tells the listener nothing.
            tvLeft.click {
                listener?.onClick()
                dismiss()
            }
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SubsDialogUnsubscribeBinding {
        return SubsDialogUnsubscribeBinding.inflate(inflater, container, false)
    }

    /**
     * This returns this for chaining. It must run before initView for tag and listener to take
     * effect.
     */
    fun setData(
        tag: Int,
        listener: OnListener?
    ) : UnsubscribeDialog {
        this.tag = tag
        this.listener = listener
        return this
    }

    override val gravity: Int get() {
        return Gravity.CENTER
    }

    override val height: Int get() {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    interface OnListener {
        fun onClick()
    }
}
