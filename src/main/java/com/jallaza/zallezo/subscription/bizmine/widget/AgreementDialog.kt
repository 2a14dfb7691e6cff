package com.jallaza.zallezo.subscription.bizmine.widget

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.databinding.MineDialogAgreementBinding
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.subscription.common.second.ktx.getContractUrlByTK
import com.zallezo.subscription.common.second.ktx.jumpH5Act
import com.zallezo.subscription.common.second.ktx.transToSpannedTxt
import com.zallezo.utils.SizeUtils

/**
 * Asks for consent to the user agreement (TK001) and the privacy policy (TK002) when login is
 * tapped before the box is ticked. Both names in the text open their contract page. The listener
 * hears true for agree and false for disagree, then the dialog closes.
 */
class AgreementDialog : BaseVBDialogFragment<MineDialogAgreementBinding>() {

    private var listener: OnClickListener? = null

    override fun initViewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MineDialogAgreementBinding = MineDialogAgreementBinding.inflate(inflater, container, false)

    override fun initView() {
        val agreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                jumpH5Act(activity, getContractUrlByTK("TK001"))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                jumpH5Act(activity, getContractUrlByTK("TK002"))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val content = getString(R.string.mine_agreement_dialog_content)
        val spanned = transToSpannedTxt(
            transToSpannedTxt(null, content, getString(R.string.mine_agreement_name), agreementSpan),
            content, getString(R.string.mine_privacy_name), privacySpan
        )
        binding.tvContent.text = spanned
        // The links only take taps with a movement method.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        binding.tvAgree.click {
            listener?.onClick(true)
            dismiss()
        }
        binding.tvDisagree.click {
            listener?.onClick(false)
            dismiss()
        }
    }

    /**
     * Returns this for chaining; set it before show.
     */
    fun setListener(listener: OnClickListener?): AgreementDialog {
        this.listener = listener
        return this
    }

    override val width: Int
        get() = SizeUtils.dp2px(275f)

    override val gravity: Int
        get() = Gravity.CENTER

    interface OnClickListener {
        fun onClick(isCheck: Boolean)
    }
}
