/*
 * Shows a confirm dialog with an optional icon, title and content and two buttons, all filled from
 * a CommonDialogBuilder. A caller chains setData, which stores the builder, icon and listener and
 * returns the same instance, and then shows the dialog. initView reads those fields to fill the
 * views and wire the buttons. Each button click reports to the listener first and then dismisses.
 * cancelable follows the builder once one is set.
 */
package com.zallezo.subscription.common.second.widget

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder
import com.zallezo.subscription.common.second.R
import com.zallezo.subscription.common.second.databinding.CommonOrderDialogDoubleTxtBinding
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.visible

/**
 * Two-button dialog built from a CommonDialogBuilder. setData must run before the dialog is shown;
 * a dialog the system recreates without it closes itself.
 */
class CommonDoubleTxtDialog : BaseVBDialogFragment<CommonOrderDialogDoubleTxtBinding>() {

    private lateinit var builder: CommonDialogBuilder

    /**
     * Default icon; passing 0 to setData hides the icon view instead of loading a resource.
     */
    private var icon = R.drawable.icon_dialog_tips
    private var listener: OnListener? = null

    fun setData(
        commonDialogBuilder: CommonDialogBuilder,
        @DrawableRes icon: Int = R.drawable.icon_dialog_tips,
        listener: OnListener?
    ): CommonDoubleTxtDialog {
        builder = commonDialogBuilder
        this.icon = icon
        this.listener = listener
        return this
    }

    /**
     * Checking isInitialized first keeps this from throwing on a recreated instance that never got
     * setData, and such a dialog counts as cancelable.
     */
    override val cancelable get() = !::builder.isInitialized || builder.dialogCancelable
    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonOrderDialogDoubleTxtBinding {
        return CommonOrderDialogDoubleTxtBinding.inflate(inflater, container, false)
    }

    @SuppressLint("RtlHardcoded")
    override fun initView() {
        if (!::builder.isInitialized) {
            dismiss()
            return
        }
        binding.apply {
            if (icon == 0) {
                ivIcon.visibility = View.GONE
            } else {
                ivIcon.setImageResource(icon)
            }
            if (builder.dialogTitle.isNullOrEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visible()
                tvTitle.text = builder.dialogTitle
            }
            if (builder.dialogContentTxt.isNullOrEmpty()) {
                tvContent.visibility = View.GONE
            } else {
                tvContent.text = builder.dialogContentTxt
                // A transparent highlight stops tapped link spans from flashing a colored
                // background.
                tvContent.highlightColor = Color.TRANSPARENT
                tvContent.movementMethod = LinkMovementMethod.getInstance() //使内容中的链接可点击
            }
            // Null or empty button text falls back to fixed labels, so both buttons always show
            // some text.
            if (builder.doubleLeftButtonTxt.isNullOrEmpty()) {
                tvLeft.text = "取消"
            } else {
                tvLeft.text = builder.doubleLeftButtonTxt
            }

            if (builder.doubleRightButtonTxt.isNullOrEmpty()) {
                tvRight.text = "确定"
            } else {
                tvRight.text = builder.doubleRightButtonTxt
            }
            // Only exactly Gravity.LEFT keeps left alignment; any other value, such as
            // Gravity.START or Gravity.RIGHT, centers the content.
            if (builder.dialogContentTxtGravity == Gravity.LEFT) {
                tvContent.gravity = Gravity.LEFT
            } else {
                tvContent.gravity = Gravity.CENTER
            }

            // The listener is called before dismiss; with a null listener the click only closes
            // the dialog.
            binding.tvLeft.click {
                listener?.onClickLeft()
                dismiss()
            }
            binding.tvRight.click {
                listener?.onClickRight()
                dismiss()
            }
        }
    }

    interface OnListener {
        fun onClickLeft()
        fun onClickRight()
    }
}
