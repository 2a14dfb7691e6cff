/*
 * Shows refund reasons on a non-cyclic wheel in a bottom-anchored dialog and reports the one
 * picked. Reasons arrive as a parcelable list under "reasonList", are copied into
 * refundReasonList, and become wheel labels in initView. Both the initial setup and the wheel's
 * listener write refundReasonBean, which the confirm button hands to the listener.
 */
package com.jallaza.zallezo.subscription.second.widget

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallaza.zallezo.subscription.second.data.bean.RefundReasonBean
import com.jallaza.zallezo.subscription.second.databinding.SubsDialogRefundReasonsBinding
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click

class RefundReasonDialog : BaseVBDialogFragment<SubsDialogRefundReasonsBinding>() {
    /**
     * Stays null when no reasons were passed, so onSelected can receive null.
     */
    private var refundReasonBean: RefundReasonBean? = null

    private val refundReasonList: ArrayList<RefundReasonBean> = arrayListOf()


    /**
     * Keeps the list order, so wheel index i matches refundReasonList[i].
     */
    private fun getStringArray(list: List<RefundReasonBean>): MutableList<String> {
        // 使用标准构造函数创建 ArrayList
        val result: MutableList<String> = ArrayList()

        for (data in list) {
            result.add(data.reason)
        }
        return result
    }

    override val height: Int get() {
        return SizeUtils.dp2px(344F)
    }

    override val width: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override val gravity: Int get() {
        return Gravity.BOTTOM
    }

    override fun handleArguments(bundle: Bundle) {
        bundle?.getParcelableArrayList<RefundReasonBean>("reasonList")?.let { list ->
            refundReasonList.clear()
            refundReasonList.addAll(list)
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): SubsDialogRefundReasonsBinding {
        return SubsDialogRefundReasonsBinding.inflate(inflater, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.imgClose.click {
            dismiss()
        }
        binding.apply {
            wheelReason.setCyclic(false)
            wheelReason.setItemsVisibleCount(4)
            wheelReason.setOnItemSelectedListener { position: Int ->
                if (position >= 0 && position < refundReasonList.size) {
                    refundReasonBean = refundReasonList.get(position)
                }
            }
            // With an empty list the wheel gets no adapter and confirm reports null.
            if (refundReasonList.isNotEmpty()) {
                wheelReason.setAdapter(ArrayWheelAdapter(getStringArray(refundReasonList)))
                wheelReason.setCurrentItem(0)
                // Preselects the reason at the wheel's initPosition, so confirming without
                // scrolling still reports a reason.
                refundReasonBean = refundReasonList.get(wheelReason.initPosition)
            }

            tvConfirm.click {
                // Reports the choice before dismissing, so onSelected always precedes onDismiss.
                seletedlistener?.onSelected(refundReasonBean)
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the close button and confirm.
        seletedlistener?.onDismiss()
    }

    private var seletedlistener: OnReasonSeletedListener? = null
    fun setOnReasonSeletedListener(listener: OnReasonSeletedListener) {
        this.seletedlistener = listener
    }

    interface OnReasonSeletedListener {
        fun onSelected(reasonBean: RefundReasonBean?)
        fun onDismiss()
    }
}
