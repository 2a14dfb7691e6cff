/*
 * Renders a fixed-width confirm dialog with an optional icon, title and message, plus two buttons,
 * all taken from a CommonDialogBuilder. The caller chains setData before the dialog is shown,
 * which stores the builder, icon and listener. initView then reads those fields to fill or hide
 * each view, and the cancelable property reads the builder too. Button taps are only forwarded to
 * OnListener; the dialog does not dismiss itself.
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
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click

/**
 * 订单弹窗，支持带icon和不带icon样式
 */
class OrderForcedReadDialog : BaseVBDialogFragment<CommonOrderDialogDoubleTxtBinding>() {

    private var listener: OnListener? = null
    /**
     * Because this is lateinit, reading cancelable or running initView before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var builder: CommonDialogBuilder
    /**
     * Icon resource; the value 0 means no icon, which hides ivIcon.
     */
    private var icon = R.drawable.icon_dialog_tips

    /**
     * Returns this so the call can be chained before showing; pass 0 as icon for the icon-less
     * style.
     */
    fun setData(
        commonDialogBuilder: CommonDialogBuilder,
        @DrawableRes icon: Int = R.drawable.icon_dialog_tips,
        listener: OnListener?
    ): OrderForcedReadDialog {
        this.builder = commonDialogBuilder
        this.icon = icon
        this.listener = listener
        return this
    }

    override val width: Int get() = SizeUtils.dp2px(275f)

    override val cancelable: Boolean get() = builder.dialogCancelable

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonOrderDialogDoubleTxtBinding = CommonOrderDialogDoubleTxtBinding.inflate(inflater, container, false)

    @SuppressLint("RtlHardcoded")
    override fun initView() {
        this.binding?.run {
            if (icon == 0) {
                ivIcon.visibility = View.GONE
            } else {
                ivIcon.setImageResource(icon)
            }
            // A null or empty title or content removes that view with GONE, so the layout shows no
            // blank line.
            if (builder.dialogTitle.isNullOrEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.text = builder.dialogTitle
            }

            if (builder.dialogContentTxt.isNullOrEmpty()) {
                tvContent.visibility = View.GONE
            } else {
                tvContent.text = builder.dialogContentTxt
                tvContent.highlightColor =
                    Color.TRANSPARENT // 设置点击文本时背景颜色为透明色（取消点击背景颜色）
                // Lets link spans inside the content text receive taps.
                tvContent.movementMethod = LinkMovementMethod.getInstance()
            }

            // Blank button labels fall back to fixed default texts.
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

            // Only an exact Gravity.LEFT keeps left alignment. Any other value centers the text,
            // including Gravity.START, because its constant differs from LEFT.
            tvContent.gravity = if (builder.dialogContentTxtGravity == Gravity.LEFT) {
                Gravity.LEFT
            } else {
                Gravity.CENTER
            }

            // Neither button dismisses the dialog, so the listener decides whether to close it
            // after a tap.
            tvLeft.click {
                listener?.onClickLeft()
            }

            tvRight.click {
                listener?.onClickRight()
            }
        }
    }

    interface OnListener {
        fun onClickLeft()
        fun onClickRight()
    }

}
