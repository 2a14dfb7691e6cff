/*
 * Displays one RightsInfo entry in a dialog that spans the width and sits centred, showing the
 * entry's image, name and detail text. setData must supply the entry and an optional listener
 * before the dialog is shown. initView reads the entry and fills the views. The listener fires
 * from onDestroy, so it marks the end of the dialog rather than any particular click.
 */
package com.jallaza.zallezo.subscription.second.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.jallaza.zallezo.subscription.second.databinding.SubsDialogSubsRightBinding
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

class SubsRightDialog : BaseVBDialogFragment<SubsDialogSubsRightBinding>() {
    private var listener: OnListener? = null
    /**
     * Must be assigned by setData before initView reads it, or the dialog closes itself. It is lost
     * when the system recreates the fragment, because nothing saves it.
     */
    private lateinit var rightsInfo: RightsInfo

    /**
     * This guards against setData never having run: the dialog closes instead of reading the
     * uninitialised property.
     */
    override fun initView() {
        if (!::rightsInfo.isInitialized) {
            dismiss()
            return
        }
        with(binding) {
            // With GranularRoundedCorners(4dp, 4dp, 0, 0), the top-left and top-right corners are
            // rounded and the bottom two stay sharp. The dp value is scaled to pixels first.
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
     * Every destruction reaches this, including the close icon, the guard dismiss and a system
     * recreation. The listener hears about each one alike.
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
    ): SubsDialogSubsRightBinding {
        // Inflating with container but attachToRoot false keeps the view detached. It is returned
        // for the fragment to use.
        return SubsDialogSubsRightBinding.inflate(inflater, container, false)
    }

    /**
     * This returns the dialog itself for chaining. The values must be set before the view is
     * created, or initView sees no entry and dismisses.
     */
    fun setData(
        rightsInfo: RightsInfo,
        listener: OnListener?
    ) : SubsRightDialog {
        this.rightsInfo = rightsInfo
        this.listener = listener
        return this
    }

    interface OnListener {
        fun onClick()
    }
}
