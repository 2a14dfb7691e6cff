/*
 * Presents a single RightsInfo entry as a centred dialog that fills the width, with the entry's
 * image, name and detail text. A caller builds the dialog, then hands over the entry and an
 * optional listener through setData before showing it. initView binds the views once the layout
 * exists. Closing is reported to the listener from onDestroy rather than from the close button.
 */
package com.jallaza.zallezo.subscription.second.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.jallaza.zallezo.subscription.second.databinding.SubsDialogSubsOptionBagBinding
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

class SubsOptionBagDialog : BaseVBDialogFragment<SubsDialogSubsOptionBagBinding>() {
    private var listener: OnListener? = null
    /**
     * Assigned only by setData. If that has not run before initView, the dialog closes itself. A
     * system-recreated fragment has no value, because it is not saved in the arguments.
     */
    private lateinit var rightsInfo: RightsInfo

    /**
     * A missing entry makes the dialog dismiss itself at once. The listener is still notified
     * afterwards through onDestroy.
     */
    override fun initView() {
        if (!::rightsInfo.isInitialized) {
            dismiss()
            return
        }
        with(binding) {
            // Only the top-left and top-right corners get a 4dp radius, turned into pixels by
            // dp2px. The last two arguments are the bottom-right and bottom-left radii, which are
            // left at zero.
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
     * The listener is called whatever ended the dialog, whether the close icon, the missing-data
     * guard or an outside dismissal. Because the old instance is destroyed, this also happens when
     * the system recreates the fragment.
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
    ): SubsDialogSubsOptionBagBinding {
        // The binding is inflated without attaching to container. The fragment uses the returned
        // root as its own view.
        return SubsDialogSubsOptionBagBinding.inflate(inflater, container, false)
    }

    /**
     * This stores both values and returns this so creation and setup fit in one expression. It has
     * no effect if called after initView has already run.
     */
    fun setData(
        rightsInfo: RightsInfo,
        listener: OnListener?
    ): SubsOptionBagDialog {
        this.rightsInfo = rightsInfo
        this.listener = listener
        return this
    }

    interface OnListener {
        fun onClick()
    }
}
