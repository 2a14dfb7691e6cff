/*
 * Shows one RightsInfo entry in a centred, full-width dialog: its introduce image with rounded top
 * corners, its name and its detail text. The caller creates the dialog and passes the entry and an
 * optional listener through setData before showing it. initView then fills the bound views from
 * that entry. The listener is told when the fragment is destroyed, not when a button is pressed.
 */
package com.jallaza.zallezo.subscription.second.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.jallaza.zallezo.subscription.second.databinding.SubsDialogAddValueBinding
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

class SubsAddValueDialog : BaseVBDialogFragment<SubsDialogAddValueBinding>() {
    /**
     * Assigned only by setData. If that has not run before initView, the dialog closes itself. It is not
     * kept in the arguments, so a fragment the system recreates has no value here.
     */
    private lateinit var rightsInfo: RightsInfo
    private var listener: OnListener? = null

    /**
     * If setData never ran, this leaves early through dismiss, and onDestroy still calls the
     * listener in that case.
     */
    override fun initView() {
        if (!::rightsInfo.isInitialized) {
            dismiss()
            return
        }
        with(binding) {
            // GranularRoundedCorners takes its radii in the order top-left, top-right,
            // bottom-right, bottom-left. So only the two top corners are rounded, by 4dp converted
            // to pixels, and the bottom edge stays square.
            Glide.with(requireActivity()).load(rightsInfo.introduceImage)
                .apply(
                    RequestOptions()
                        .transform(
                            GranularRoundedCorners(
                                SizeUtils.dp2px(4f).toFloat(),
                                SizeUtils.dp2px(4f).toFloat(),
                                0f,
                                0f
                            )
                        )
                ).into(ivImg)
            tvTitle.text = rightsInfo.name
            tvDesc.text = rightsInfo.detailIntroduce
            ivClose.click {
                dismiss()
            }

        }
    }

    /**
     * This runs for every way the dialog goes away: the close button, the guard in initView or any
     * other dismissal. The listener therefore cannot tell which one happened.
     */
    override fun onDestroy() {
        listener?.onClick()
        super.onDestroy()
    }

    override val width: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override val gravity: Int get() {
        return Gravity.CENTER
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SubsDialogAddValueBinding {
        // attachToRoot is false because the returned root view is handed back to the dialog
        // fragment rather than added to container here.
        return SubsDialogAddValueBinding.inflate(inflater, container, false)
    }


    /**
     * This returns the same instance so the call can be chained after construction. It must run
     * before the dialog is shown, because initView reads what it stores.
     */
    fun setData(
        rightsInfo: RightsInfo,
        listener: OnListener?
    ): SubsAddValueDialog {
        this.rightsInfo = rightsInfo
        this.listener = listener
        return this
    }

    interface OnListener {
        fun onClick()
    }
}
