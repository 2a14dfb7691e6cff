package com.jallaza.zallezo.subscription.bizhome.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallaza.zallezo.subscription.bizhome.databinding.HomeDialogLocationTipsBinding
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click

/**
 * Hosts the location tip. The block runs once: when the right button is tapped, or otherwise when
 * the dialog is destroyed.
 */
class LocationTipDialog(private val block: () -> Unit) :
    BaseVBDialogFragment<HomeDialogLocationTipsBinding>() {

    override val height get() = SizeUtils.dp2px(203f)

    override val width get() = SizeUtils.dp2px(275f)

    override val gravity get() = Gravity.CENTER

    override val cancelable get() = true

    private var blockInvoked = false

    override fun initView() {
        binding.tvRight.click {
            blockInvoked = true
            block.invoke()
            dismiss()
        }
    }

    /**
     * The block runs here when the right button has not run it, so a back press or outside touch
     * still reaches it; getCancelable allows both.
     */
    override fun onDestroy() {
        if (!blockInvoked) block.invoke()
        super.onDestroy()
    }

    override fun initViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): HomeDialogLocationTipsBinding {
        return HomeDialogLocationTipsBinding.inflate(
            inflater, container, false
        )
    }
}
