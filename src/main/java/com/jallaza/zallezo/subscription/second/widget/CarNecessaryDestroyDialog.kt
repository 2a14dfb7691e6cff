/*
 * Shows a centered dialog, 284dp wide, that puts the subs_451 string in front of the
 * serviceTypeName of a CheckServiceResponseBodies. Callers chain setData before showing it.
 * initView reads that data and closes the dialog if it was never set, and tapping the close image
 * also dismisses it.
 */
package com.jallaza.zallezo.subscription.second.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.CheckServiceResponseBodies
import com.jallaza.zallezo.subscription.second.databinding.SubsDialogCarNecessaryDestroyBinding
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click

class CarNecessaryDestroyDialog : BaseVBDialogFragment<SubsDialogCarNecessaryDestroyBinding>() {

    /**
     * Must be assigned through setData before the dialog is shown, because initView reads it; when
     * it is unset the dialog closes itself.
     */
    private lateinit var responseBodies: CheckServiceResponseBodies

    /**
     * The width is fixed in dp, so the pixel width depends on screen density, while the height
     * follows the content.
     */
    override val width: Int get() {
        return SizeUtils.dp2px(284f)
    }

    override val height: Int get() {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override val gravity: Int get() {
        return Gravity.CENTER
    }

    override fun dismiss() {
        super.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Without this check, reading the lateinit property would throw when the dialog exists
        // without a setData call, for example on an instance rebuilt through the no-argument
        // constructor.
        if (!::responseBodies.isInitialized) {
            dismiss()
            return
        }
        binding.imgCancelSuccessDismiss.click { dismiss() }
        // When the fragment has no context, context?.getString yields null and the string template
        // shows the text "null" in front of the service type name.
        binding.tvCarNecessaryDesc.text = "${context?.getString(R.string.subs_451)}${responseBodies.serviceTypeName}"
    }

    /**
     * Returns the same instance, so a caller can write CarNecessaryDestroyDialog().setData(body)
     * and keep chaining.
     */
    fun setData(responseBodies: CheckServiceResponseBodies): CarNecessaryDestroyDialog {
        this.responseBodies = responseBodies
        return this
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SubsDialogCarNecessaryDestroyBinding {
        return SubsDialogCarNecessaryDestroyBinding.inflate(inflater, container, false)
    }
}
