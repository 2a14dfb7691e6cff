/*
 * A centered dialog of fixed size whose right-hand button runs the caller's callback and then
 * closes it. The binding comes from initViewBinding, and initView wires the button.
 */
package com.jallaza.zallezo.subscription.bizhome.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallaza.zallezo.subscription.bizhome.databinding.HomeDialogCityTipsBinding
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click

class CityTipDialog(
    private val block: () -> Unit
) : BaseVBDialogFragment<HomeDialogCityTipsBinding>() {
    override fun initView() {
        binding.tvRight.click {
            // block runs before dismiss, so it executes while the dialog is still showing.
            block.invoke()
            dismiss()
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = HomeDialogCityTipsBinding.inflate(inflater, container, false)

    override val gravity get() = Gravity.CENTER

    /**
     * Width and height are given in dp, 275 by 203, and converted to pixels by SizeUtils.dp2px.
     */
    override val width get() = SizeUtils.dp2px(275f)
    override val height get() = SizeUtils.dp2px(203f)
}
